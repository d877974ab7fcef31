/*
 * Runs one command line through a process started from a NativeCalls.a string and returns its
 * standard output. runShellCommand writes the command and a newline to the process's stdin, closes
 * stdin and waits for the process to exit. Only then does it read stdout through readStream. An
 * exception before the read is reported through NativeCalls.a and leaves the result null. The
 * finally block closes both streams and destroys the process.
 */
package app.device.identifier;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;

import ms.security.device.core.Pgl.NativeCalls;

public class ShellExecutor {
    /**
     * Assigned in the static block, after a separate NativeCalls.a call.
     */
    public static final String encodedText10;

    static {
        NativeCalls.a(16777217, 0, 0L, "", new byte[]{});
        encodedText10 = (String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{});
    }

    public static String readStream(BufferedInputStream inputStream) {
        int read;
        byte[] buffer = new byte[4096];
        StringBuilder sb = new StringBuilder();
        try {
            // keep reading while the buffer comes back full
            do {
                read = inputStream.read(buffer);
                if (read > 0) {
                    // new String(buffer, 0, read) decodes with the platform default charset.
                    sb.append(new String(buffer, 0, read));
                }
            } while (read >= 4096);
        } catch (Exception e) {
            NativeCalls.a(16777217, 0, 0L, "", new byte[]{});
        }
        return sb.toString();
    }


    public static String runShellCommand(String command) {
        BufferedOutputStream outputStream = null;
        BufferedInputStream inputStream = null;
        String stdout = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{}));
            outputStream = new BufferedOutputStream(process.getOutputStream());
            inputStream = new BufferedInputStream(process.getInputStream());
            // getBytes also uses the default charset, and the newline ends the line for the
            // reading process.
            outputStream.write(command.getBytes());
            outputStream.write('\n');
            outputStream.flush();
            // Closing stdin signals end of input, so a process that reads until EOF can exit
            // before waitFor returns.
            outputStream.close();
            process.waitFor();
            stdout = readStream(inputStream);
        } catch (Exception e) {
            NativeCalls.a(16777217, 0, 0L, "", new byte[]{});
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    NativeCalls.a(16777217, 0, 0L, "", new byte[]{});
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    NativeCalls.a(16777217, 0, 0L, "", new byte[]{});
                }
            }
            // The child process is destroyed on every path, including when waitFor throws
            // InterruptedException.
            if (process != null) {
                process.destroy();
            }
        }
        return stdout;
    }

}
