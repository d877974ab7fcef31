// Stand-in for the Pangle device-security SDK (MSSDK). Its native calls decode hidden strings; this stand-in
// decodes nothing: every hidden name, path and value is empty, and the native call answers an empty string.
package ms.security.device.core;

import android.content.Context;
import android.util.SparseArray;
import java.io.FilenameFilter;
import java.util.HashMap;
import java.util.Map;

public final class Pgl {
    private Pgl() {
    }

    public static final class AppContextHolder {
        public static final AppContextHolder instance = new AppContextHolder();
        public Context context;
    }

    public static final class HookTable {
        public static final SparseArray<Object> entries = new SparseArray<>();

        public abstract static class Hook {
            public abstract Object call(Object hostObj, String argsJson);
        }

        public abstract static class Nightmare {
            public abstract Object collect(Object arg, String option);
        }
    }

    public static final class Hooks {
        public abstract static class Hook {
            public abstract Object handle(Object obj, String name);
        }
    }

    public static final class HookLock {
        private static final Object lock = new Object();

        public static Object get() {
            return lock;
        }
    }

    /** The SDK is ready once its context is set. */
    public static final class SdkState {
        public static Context get() {
            return AppContextHolder.instance.context;
        }
    }

    public static final class NativeCalls {
        public static Object invoke(int code, int arg, long value, String text, byte[] data) {
            return "";
        }

        /** The pair-decoding call (33554438) answers an empty key, value array. */
        public static Object a(int code, int arg, long value, String text, Object data) {
            return code == 33554438 ? new String[0] : "";
        }
    }

    public static final class StringCodec {
        public static byte[] decode(String encoded) {
            return new byte[0];
        }
    }

    public static final class Encoder {
        public static String encode(String value) {
            return value == null ? "" : value;
        }
    }

    public static final class ConfigFiles {
        public static String firstPairKey = "";
        public static String secondPairKey = "";
        public static String thirdPairKey = "";
        public static String fileCountField = "";
        public static String firstPairField = "";
        public static String secondPairField = "";
        public static String thirdPairField = "";
        public static String firstLineField = "";
        public static String secondLineField = "";
        public static FilenameFilter fileNameFilter = (dir, name) -> false;

        public static HashMap<String, String> readPairFile() {
            return new HashMap<>();
        }

        public static String lookupValue(String key, HashMap<String, String> values) {
            String value = values.get(key);
            return value == null ? "" : value;
        }

        public static String readFirstLine(String path) {
            return "";
        }
    }

    public static final class StorageHelper {
        public String value = "";

        public static StorageHelper get(Context context) {
            return new StorageHelper();
        }
    }

    public static final class PackageInfoHelper {
        public static String readInstalledCache(Context context) {
            return "";
        }

        public static String readResourceInfo(Context context) {
            return "";
        }
    }

    public static final class TelephonyCache {
        public static String primaryValue;
        public static String secondaryValue;
    }

    public static final class ScreenSize {
        public static int width;
        public static int height;
    }

    public static class ProviderBase {
        public static class Provider extends ProviderBase {
        }
    }

    public static final class SessionApi {
        public interface Listener {
            Map send(String type, byte[] event);

            void begin(String value);

            void end(String value);
        }
    }

    public static final class Tracker {
        public interface Session {
            Map decodePairs(String name, byte[] data);

            void submit(String value);

            void update(String value);
        }
    }

    public static final class SessionConfig2 {
        public String lastUpdate;
    }

    public static final class TrackerSession implements SessionApi.Listener {
        @Override
        public Map send(String type, byte[] event) {
            return new HashMap<>();
        }

        @Override
        public void begin(String value) {
        }

        @Override
        public void end(String value) {
        }
    }
}
