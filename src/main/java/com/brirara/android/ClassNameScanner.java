/*
 * The set is filled first from the APK's dex entries, and only if that yields nothing is the class
 * loader's resource path tried. Both routes filter through isInPackage, so only direct members of
 * the package are kept. An empty result from both ends in an IOException instead of an empty set.
 */
package com.brirara.android;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import dalvik.system.DexFile;

/**
 * Lists the classes of one package (not its subpackages) the app is running: from the APK's dex
 * files on a device, else from the class path (directories and jars).
 */
final class ClassNameScanner {

    Set<String> scanPackage(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        try {
            scanDex(context.getPackageCodePath(), packageName, classNames);
        } catch (Exception | LinkageError e) {
            // LinkageError is caught as well, since dalvik classes are missing on a plain JVM.
            // Clearing drops a partial dex result so that the class path scan starts from empty.
            classNames.clear();
        }
        if (classNames.isEmpty()) {
            scanClassPath(packageName, classNames);
        }
        if (classNames.isEmpty()) {
            // Failing here means callers never receive an empty set.
            throw new IOException("No classes found for package " + packageName);
        }
        return classNames;
    }

    @SuppressWarnings("deprecation")
    private void scanDex(String apkPath, String packageName, Set<String> classNames) throws IOException {
        DexFile dexFile = new DexFile(apkPath);
        try {
            Enumeration<String> entries = dexFile.entries();
            while (entries.hasMoreElements()) {
                String className = entries.nextElement();
                if (isInPackage(className, packageName)) {
                    classNames.add(className);
                }
            }
        } finally {
            // The finally block closes the dex file even when the enumeration throws.
            dexFile.close();
        }
    }

    private void scanClassPath(String packageName, Set<String> classNames) throws IOException {
        String path = packageName.replace('.', '/');
        ClassLoader classLoader = ClassNameScanner.class.getClassLoader();
        Enumeration<URL> resources = classLoader.getResources(path);
        while (resources.hasMoreElements()) {
            URL url = resources.nextElement();
            if ("file".equals(url.getProtocol())) {
                // The directory listing is not recursive, so subpackage directories are skipped.
                // Decoding turns escapes such as "%20" in the URL path back into the real file
                // name.
                File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                if (files != null) {
                    for (File file : files) {
                        String name = file.getName();
                        if (file.isFile() && name.endsWith(".class")) {
                            // The ".class" suffix is stripped, so nested classes such as
                            // "Outer$Inner" are included as well.
                            classNames.add(packageName + "." + name.substring(0, name.length() - ".class".length()));
                        }
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                // Every entry of the jar is listed, so isInPackage has to do the package
                // filtering.
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.endsWith(".class")) {
                        String className = name.substring(0, name.length() - ".class".length()).replace('/', '.');
                        if (isInPackage(className, packageName)) {
                            classNames.add(className);
                        }
                    }
                }
            }
        }
    }

    private static boolean isInPackage(String className, String packageName) {
        // With package "com.a" the search starts at index 6: "com.a.B" has no further dot and
        // matches, while "com.a.b.C" has a dot at 7 and is rejected.
        return className.startsWith(packageName + ".") && className.indexOf('.', packageName.length() + 1) < 0;
    }
}
