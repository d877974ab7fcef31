// Stand-in for the Alibaba network SDK's string helper.
package anet.channel.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
