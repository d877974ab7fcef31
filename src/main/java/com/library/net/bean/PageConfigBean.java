/*
 * Serializable record of a flag string, an isEnabled boolean and a name, all printed by toString.
 */
package com.library.net.bean;

import java.io.Serializable;

public class PageConfigBean implements Serializable {

    public String flag;
    public boolean isEnabled;
    public String name;

    @Override
    public String toString() {
        return "PageConfigBean{" +
                "flag='" + flag + '\'' +
                ", isEnabled=" + isEnabled +
                ", name='" + name + '\'' +
                '}';
    }


}
