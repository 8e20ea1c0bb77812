/*
 * A File whose whole text is read once at construction and kept in content, serving as the base
 * for parsed /proc files such as Cgroup. length is overridden to return the character count of
 * that cached text, not the size the file system reports.
 */
package com.pingan.papush.push.processes.models;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ProcFile extends File {

    public final String content;

    /**
     * Joins lines with "\n" and adds no trailing newline, so "a\nb\n" on disk reads back as
     * "a\nb". The reader is closed even when reading throws, and the IOException still propagates
     * to the caller.
     */
    static String readFile(String path) throws IOException {
        BufferedReader reader = null;
        try {
            StringBuilder sb = new StringBuilder();
            reader = new BufferedReader(new FileReader(path));
            String line = reader.readLine();
            String lineSeparator = "";
            while (line != null) {
                sb.append(lineSeparator).append(line);
                lineSeparator = "\n";
                line = reader.readLine();
            }
            return sb.toString();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // don't care
                }
            }
        }
    }

    protected ProcFile(String path) throws IOException {
        super(path);
        // Read only here, so later changes to the file are not reflected in content.
        content = readFile(path);
    }

    @Override
    public long length() {
        return content.length();
    }
}
