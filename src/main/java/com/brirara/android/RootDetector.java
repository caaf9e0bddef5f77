/*
 * Checks for signs of root through a single interactive shell. Commands are written to its stdin,
 * replies are gathered from stdout and stderr, and the first positive check ends the search.
 * isDeviceRooted owns the shell and opens the three stream fields that execShellCommand and
 * readAll use, so execShellCommand only works while isDeviceRooted is running.
 */
package com.brirara.android;

import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs commands through one /system/bin/sh per check, destroyed when the check ends. The checks
 * are: su in any PATH directory, "superuser" in /system/app, and test-keys or dev-keys build tags.
 */
final class RootDetector {

    private static TagLogger LOG = new TagLogger(RootDetector.class);

    private Reader stdoutReader;
    private Reader stderrReader;
    private OutputStreamWriter stdinWriter;

    /**
     * Returns "" unless the reader reports ready, so a reply not yet written is missed on this
     * call. Otherwise it reads 500-char chunks until one comes back shorter than the buffer.
     */
    private String readAll(Reader in) throws IOException {
        StringBuilder result = new StringBuilder();
        if (in.ready()) {
            char[] chars = new char[500];
            int read;
            do {
                read = in.read(chars);
                result.append(new String(chars, 0, read));
            } while (read >= 500);
        }
        return result.toString();
    }

    private List<String> getPathDirectories() {
        String path = System.getenv("PATH");
        // For example, PATH "/sbin:/system/bin" gives "/sbin/" and "/system/bin/". The trailing
        // separator lets "su" be appended directly.
        String[] pathDirs = path.split(":");
        List<String> dirs = new ArrayList<>();
        for (String dir : pathDirs) {
            if (!dir.endsWith(File.separator)) {
                dir += File.separator;
            }
            dirs.add(dir);
        }
        return dirs;
    }

    public String execShellCommand(String command, String param) throws IOException {
        stdinWriter.write(String.format("%s %s\n", command, param));
        stdinWriter.flush();
        String stdout = "";
        // Polls both streams until any output appears, since readAll returns nothing before the
        // shell replies. Each command must therefore produce some output on stdout or stderr.
        while (TextUtils.isEmpty(stdout)) {
            stdout += readAll(stdoutReader);
            stdout += readAll(stderrReader);
        }
        return stdout;
    }

    /**
     * Checks the device for signs of root access
     *
     * @return boolean
     */
    boolean isDeviceRooted() {
        List<String> pathDirs = getPathDirectories();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("/system/bin/sh");
            Charset charset = UsdkThreeDS2ServiceImpl.UTF8_CHARSET;
            stdoutReader = new InputStreamReader(process.getInputStream(), charset);
            stderrReader = new InputStreamReader(process.getErrorStream(), charset);
            stdinWriter = new OutputStreamWriter(process.getOutputStream(), charset);
            for (String path : pathDirs) {
                String su = path + "su";
                // stat and ls are tried one after the other for each directory, so a match in
                // either one is enough to report root.
                String stat_output = execShellCommand("stat", su);
                // it is not easy to parse "stat" output, but output is differ if file is in the directory
                if (stat_output.contains("File: ") && stat_output.contains("su")) {
                    LOG.logDebug("su was found here: " + path);
                    return true;
                }
                String ls_output = execShellCommand("ls", su);
                // ls echoes the path alone only when the file exists; an error message never
                // equals the bare path.
                if (ls_output.trim().equals(su)) {
                    LOG.logDebug("su was found here: " + path);
                    return true;
                }
            }

            String ls_app_output = execShellCommand("ls", "/system/app/");
            // The output is lowercased so that names such as Superuser.apk also match.
            if (ls_app_output.toLowerCase().contains("superuser")) {
                return true;
            }

            String tags = Build.TAGS;
            if (tags != null) {
                // Reached only when no su binary or superuser app was found. A null TAGS falls
                // through to false.
                return tags.contains("test-keys") || tags.contains("dev-keys");
            }
        } catch (IOException e) {
            LOG.logError("Can't detect root", e);
        } finally {
            if (process != null) {
                // The shell is destroyed in finally, on every path including an early return true.
                process.destroy();
            }
        }

        return false;
    }

}
