/*
 * Host stand-in: Robolectric runs the app with no dex files, so the DexFile that Sugar ORM opens
 * to find its model classes (SugarDb.onCreate) cannot be read there. This shadow lists the classes
 * of the class path's directories instead, where the app's own classes are. It is registered in
 * robolectric.properties. See README.md, "Stand-ins".
 */
package com.dortetec.courierinfo.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import dalvik.system.DexFile;

@Implements(DexFile.class)
public class ShadowDexFile {

    /**
     * The file name is ignored and nothing is opened, whereas DexFile opens and reads it.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() {
        List<String> classNames = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = Paths.get(entry);
            if (!Files.isDirectory(root)) {
                continue;
            }
            try (Stream<Path> files = Files.walk(root)) {
                files.map(file -> root.relativize(file).toString())
                        .filter(name -> name.endsWith(".class"))
                        .forEach(name -> classNames.add(name.substring(0, name.length() - ".class".length())
                                .replace(File.separatorChar, '.')));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return Collections.enumeration(classNames);
    }
}
