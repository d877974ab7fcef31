package com.library.net.bean;

import java.util.List;

/**
 * 帮助中心分组
 */
public class HelpBack {
    public String name;
    public List<HelpListDTO> helpList;

    public static class HelpListDTO {
        public String name;
        public String content;
        /**
         * 0 folded, 1 unfolded; set by the list as the user taps.
         */
        public int status;
    }
}
