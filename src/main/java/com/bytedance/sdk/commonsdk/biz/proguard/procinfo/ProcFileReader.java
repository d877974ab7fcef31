/*
 * Configures ProcFileParser for one of three text files under a directory that
 * PathUtils.resolveDir derives from the app context and a directory name. Each kind pairs a file
 * with the line prefix and split pattern its numbers use.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.procinfo;

import java.io.File;

import com.bytedance.sdk.commonsdk.biz.proguard.path.PathUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.runtime.AppContextHolder;

public final class ProcFileReader extends ProcFileParser {

  // kind 1 reads the memory size, kind 2 the thread count, anything else the fd count
  public ProcFileReader(SysInfo sysInfo, int kind) {
    switch (kind) {
      case 1:
        this.linePrefix = "VmSize:";
        // entry.directory must hold a File or the cast throws, and only its name, not its full
        // path, is passed on.
        File dirFile = (File) sysInfo.entry.directory;
        File file = new File(PathUtils.resolveDir(AppContextHolder.context, dirFile.getName()), "meminfo.txt");
        this.file = file;
        // The VmSize line uses whitespace, so "VmSize:   2048 kB" splits into "VmSize:", "2048",
        // "kB" and the parser takes 2048.
        this.delimiter = "\\s+";
        this.fallbackValue = -1;
        return;
      case 2:
        this.linePrefix = "Total Threads Count:";
        File dirFile2 = (File) sysInfo.entry.directory;
        File file2 = new File(PathUtils.resolveDir(AppContextHolder.context, dirFile2.getName()), "threads.txt");
        this.file = file2;
        this.delimiter = ":";
        // Both count files use a negative fallback, so an unparseable count makes readValue return
        // -2.
        this.fallbackValue = -2;
        return;
      default:
        this.linePrefix = "Total FD Count:";
        File dirFile3 = (File) sysInfo.entry.directory;
        File file3 = new File(PathUtils.resolveDir(AppContextHolder.context, dirFile3.getName()), "fds.txt");
        this.file = file3;
        this.delimiter = ":";
        this.fallbackValue = -2;
        return;
    }
  }
}
