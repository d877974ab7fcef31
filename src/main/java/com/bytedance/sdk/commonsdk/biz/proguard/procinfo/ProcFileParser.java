/*
 * Scans a file for the first line that starts with linePrefix, splits that line on delimiter, and
 * parses the trimmed second field as an int. A subclass must set file, linePrefix, delimiter and
 * fallbackValue before readValue runs. The result is the parsed value, or -2 when the matching
 * line gives a negative number, or -1 when no line matches, the file is missing or not a regular
 * file, or reading throws.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.procinfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import com.bytedance.sdk.commonsdk.biz.proguard.deviceid.DeviceIdProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.Truthiness;

public abstract class ProcFileParser {
  public File file;
  public String linePrefix;
  public String delimiter;
  public int fallbackValue;

  public final int readValue() {
    if (this.file.exists() && this.file.isFile()) {
      BufferedReader bufferedReader = null;
      int i = -1;
      try {
        FileReader fileReader = new FileReader(this.file);
        bufferedReader = new BufferedReader(fileReader);
        i = -1;
        // The loop runs only while i is still -1, so the first matching line decides the result
        // and later lines are never read.
        do {
          String line = bufferedReader.readLine();
          if (line == null) {
            break;
          }

          // A prefixed line whose number does not parse keeps this fallback.
          int iIntValue = this.fallbackValue;
          if (line.startsWith(this.linePrefix)) {
            // With ":" the line "Total FD Count: 57" splits into "Total FD Count" and " 57",
            // giving 57. A line with no delimiter has no second field, and the index error goes to
            // the outer catch, which returns -1.
            String[] string = line.split(delimiter);
            try {
              iIntValue = Integer.parseInt(string[1].trim());
            } catch (NumberFormatException numberformatexception) {
              DeviceIdProvider.reportInnerError("NPTH_CATCH", numberformatexception);
            }
            // A negative fallback also lands here, so an unparseable number gives -2 whenever
            // fallbackValue is negative.
            if (iIntValue < 0) {
              i = -2;
              // In a do-while, continue jumps to the condition, which sees -2 and ends the scan.
              continue;
            }
            i = iIntValue;
          }
        } while (i == -1);
      } catch (Throwable var10) {
        try {
          DeviceIdProvider.reportInnerError("NPTH_CATCH", var10);
        } finally {
          if (bufferedReader != null) {
            Truthiness.closeQuietly(bufferedReader);
          }
        }
        // Exceptions can only arise while i is still -1, so this path returns -1.
        return i;
      }

      Truthiness.closeQuietly(bufferedReader);
      return i;
    }

    return -1;
  }
}
