// Android steps of the Maven build, run by exec-maven-plugin as `java tools/AndroidBuild.java key=value...`
// (Java 17 source launcher, no dependencies). See the pom for the keys.
import java.io.*; import java.net.*; import java.nio.charset.StandardCharsets; import java.nio.file.*; import java.util.*;
import java.util.regex.*; import java.util.stream.*; import java.util.zip.*; import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory; import javax.xml.transform.dom.DOMSource; import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Every method is static and works through the shared maps o and macros; main fills o first, then
 * collects macros from all library values folders before copyRes reads them.
 */
public class AndroidBuild {
  /**
   * Namespace under which tag() writes the android:tag attribute into converted data-binding
   * layouts.
   */
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final int LAST_API29_ATTR = 0x01010606; // last android:attr id in Debian's framework-res.apk (API 29)
  static final Map<String, String> macros = new HashMap<>(), o = new HashMap<>();

  public static void main(String[] args) throws Exception {
    // Splits at the first '=', so a value may itself contain '='; a repeated key keeps its last
    // value.
    for (String a : args) o.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
    Path work = p("work"), gen = p("gen");
    // Clearing work and gen keeps files extracted or generated by an earlier run out of this one;
    // gen is recreated because aapt writes R.java into it.
    delete(work); delete(gen); Files.createDirectories(gen);
    unshade(p("parcelize"), p("parcelizeOut"));
    // 1. AARs: unzip; classes.jar + libs/*.jar go into target/classes (test-scope AARs: target/test-classes)
    List<Path> libs = new ArrayList<>();
    // libs keeps each extracted AAR folder in file-name order; test AARs are unpacked only for
    // their classes, and their res and R are never processed.
    for (Path aar : list(p("aars"), ".aar")) libs.add(unzipAar(aar, work.resolve("aar"), p("classes")));
    for (Path aar : list(p("testAars"), ".aar")) unzipAar(aar, work.resolve("aar-test"), p("testClasses"));
    // 2. res: the app's first (in aapt the first -S wins), then each library's, rewritten for aapt v1
    for (Path lib : libs) for (Path dir : list(lib.resolve("res"), "")) for (Path f : list(dir, ".xml"))
      if (dir.getFileName().toString().startsWith("values"))
        Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL).matcher(Files.readString(f)).results()
            .forEach(m -> macros.put(m.group(1), m.group(2).trim()));
    // -m with -J makes aapt write the app's R.java into gen; --auto-add-overlay lets a later -S
    // folder add resources that earlier ones lack.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", o.get("manifest"), "-J", gen.toString(), "-F", o.get("apk")));
    // Only the app's folder is passed app=true, so data-binding layouts are converted there alone.
    cmd.addAll(copyRes(p("res"), work.resolve("res/app"), true));
    for (Path lib : libs) cmd.addAll(copyRes(lib.resolve("res"), work.resolve("res/" + lib.getFileName()), false));
    if (Files.isDirectory(p("assets"))) cmd.addAll(List.of("-A", o.get("assets")));
    // 3. link against API 29 plus a stub "android" package holding the attrs added since (android:lStar ...)
    cmd.addAll(List.of("-I", o.get("frameworkRes"), "-I", frameworkStub(work).toString()));
    // aapt output goes to aapt.log; a nonzero exit stops the build with that log.
    run(cmd, work.resolve("aapt.log"));
    // 4. R: aapt writes the app's; each library package gets an R whose nested classes extend the app's
    String appPkg = manifestPackage(Paths.get(o.get("manifest")));
    Path appR = gen.resolve(appPkg.replace('.', '/') + "/R.java");
    // Dropping final from the nested classes is what lets the library R classes generated below
    // extend them.
    String r = Files.readString(appR).replace("public static final class ", "public static class ");
    Files.writeString(appR, r);
    // Collects the nested class names, such as attr, id or layout, to mirror in each library R.
    List<String> types = Pattern.compile("public static class (\\w+)").matcher(r).results().map(m -> m.group(1)).collect(Collectors.toList());
    Set<String> pkgs = new TreeSet<>();
    // Only libraries with a non-empty R.txt get an R; extraR adds packages from a comma-separated
    // list.
    for (Path lib : libs) if (Files.exists(lib.resolve("R.txt")) && Files.size(lib.resolve("R.txt")) > 0) pkgs.add(manifestPackage(lib.resolve("AndroidManifest.xml")));
    if (o.containsKey("extraR")) pkgs.addAll(Arrays.asList(o.get("extraR").split(",")));
    // Removed so the app's own R.java is not overwritten by a class extending itself.
    pkgs.remove(appPkg);
    for (String pkg : pkgs) {
      StringBuilder s = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
      // For package com.x and app com.a this writes "public static final class id extends
      // com.a.R.id {}", so com.x.R.id.foo reaches the app's inherited constant.
      for (String t : types) s.append("  public static final class " + t + " extends " + appPkg + ".R." + t + " {}\n");
      Path f = gen.resolve(pkg.replace('.', '/') + "/R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, s.append("}\n"));
    }
    System.out.println("[android] " + libs.size() + " AARs, " + pkgs.size() + " library R classes, " + o.get("apk"));
  }
  /**
   * Extracts the whole AAR into a folder named after it, then unpacks its jars into the classes
   * folder; the returned folder is where main reads res, R.txt and the manifest.
   */
  static Path unzipAar(Path aar, Path into, Path classes) throws IOException {
    Path dir = into.resolve(aar.getFileName().toString().replace(".aar", ""));
    unzip(Files.newInputStream(aar), dir, n -> true);
    List<Path> jars = new ArrayList<>(list(dir.resolve("libs"), ".jar"));
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    // classes.jar is unpacked last and unzip replaces existing files, so its classes win over
    // same-named ones from libs/; META-INF is skipped except Kotlin module files and service
    // registrations.
    for (Path j : jars) unzip(Files.newInputStream(j), classes, n -> !n.startsWith("META-INF/") || n.endsWith(".kotlin_module") || n.startsWith("META-INF/services/"));
    return dir;
  }
  /** Copies a res/ folder, rewriting what aapt v1 rejects; returns ["-S", copy], or nothing if empty. */
  static List<String> copyRes(Path from, Path to, boolean app) throws Exception {
    for (Path dir : list(from, "")) {
      String q = dir.getFileName().toString();
      Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(q);
      // "values-v31" is skipped since 31 > 29, while "drawable-v21" is kept.
      if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;               // aapt v1 knows API 29 at most
      // "navigation-v21" becomes "xml-v21": substring(10) drops the word "navigation".
      String outDir = q.startsWith("navigation") ? "xml" + q.substring(10) : q;  // nor the "navigation" type
      for (Path f : list(dir, "")) {
        Path out = to.resolve(outDir).resolve(f.getFileName());
        Files.createDirectories(out.getParent());
        if (!f.toString().endsWith(".xml")) { Files.copy(f, out); continue; }
        String t = Files.readString(f);
        // Macros are removed here because their uses are inlined below; <id name="x"/> becomes an
        // id item, <dimen name="w">50%</dimen> becomes <item name="w" type="dimen">50%</item>, and
        // format is stripped from android: attr declarations.
        if (q.startsWith("values")) t = t.replaceAll("(?s)<macro name=\"[^\"]+\">.*?</macro>\\s*", "")
            .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
            .replaceAll("<dimen name=\"([^\"]+)\">\\s*([-0-9.]+%)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>")
            .replaceAll("<attr\\s+(format=\"[^\"]*\"\\s+)?name=\"(android:[^\"]+)\"(\\s+format=\"[^\"]*\")?\\s*/>", "<attr name=\"$2\"/>");
        else t = t.replace("\"@id/", "\"@+id/");  // aapt v1 wants an id declared before it is used
        // References follow the navigation files into the renamed xml folder.
        t = t.replace("@navigation/", "@xml/");
        // Up to five passes resolve macros whose bodies use other macros; an unknown name is left
        // as written, so without the bound the loop could repeat forever; quoteReplacement keeps
        // '$' and '\' in bodies literal.
        for (int i = 0; i < 5 && t.contains("@macro/"); i++)
          t = Pattern.compile("@macro/([\\w.]+)").matcher(t).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        // The tag becomes, for example, "layout/activity_main", and the root is tagged
        // "layout/activity_main_0".
        if (app && q.startsWith("layout") && t.contains("<layout")) t = dataBindingLayout(t, q + "/" + f.getFileName().toString().replace(".xml", ""));
        Files.writeString(out, t);
      }
    }
    return Files.isDirectory(to) ? List.of("-S", to.toString()) : List.of();
  }
  /** Does to a <layout> file what the data-binding compiler does: drops <layout>, <data> and the @{..}
   *  attributes, tags the root "layout/NAME_0" and each view that had an expression "binding_N",
   *  N = 1, 2, ... in document order. Views with only an id are found by id (sViewsWithIds). */
  static String dataBindingLayout(String xml, String tag) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Namespace awareness keeps xmlns declarations and the android: prefix intact when the tree is
    // written back.
    f.setNamespaceAware(true);
    Document d = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    Element layout = d.getDocumentElement(), root = null;
    // root ends as the last element child of <layout> other than <data>.
    for (Node n = layout.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element && !n.getNodeName().equals("data")) root = (Element) n;
    NamedNodeMap ns = layout.getAttributes();
    // Copies the xmlns declarations onto the new root so prefixes like android: stay bound once
    // <layout> is gone.
    for (int i = 0; i < ns.getLength(); i++)
      if (ns.item(i).getNodeName().startsWith("xmlns")) root.setAttributeNS("http://www.w3.org/2000/xmlns/", ns.item(i).getNodeName(), ns.item(i).getNodeValue());
    // A document holds one element child, so <layout> is removed before root is appended.
    d.removeChild(layout);
    d.appendChild(root);
    // next is a one-element array so all recursive calls share and advance a single counter
    // starting at 1.
    tag(root, tag + "_0", new int[] {1});
    StringWriter w = new StringWriter();
    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(d), new StreamResult(w));
    return w.toString();
  }
  static void tag(Element e, String rootTag, int[] next) {
    boolean bound = false;
    NamedNodeMap as = e.getAttributes();
    // The attribute map is live; walking down from the end keeps unvisited indexes valid while
    // attributes are removed.
    for (int i = as.getLength() - 1; i >= 0; i--) {
      String v = as.item(i).getNodeValue().trim();
      if (v.startsWith("@{") || v.startsWith("@={")) { e.removeAttributeNode((Attr) as.item(i)); bound = true; }
    }
    // The root is always tagged; below it, bound views are numbered in pre-order, so a bound child
    // gets binding_1 and its bound grandchild binding_2 before a bound sibling gets binding_3.
    if (rootTag != null) e.setAttributeNS(ANDROID_NS, "android:tag", rootTag);
    else if (bound) e.setAttributeNS(ANDROID_NS, "android:tag", "binding_" + next[0]++);
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) tag((Element) n, null, next);
  }
  /** `aapt -x` (package id 0x01) package "android" declaring, with their real ids from android-all, the attrs newer than API 29. */
  static Path frameworkStub(Path work) throws Exception {
    Path dir = work.resolve("framework-stub"), apk = dir.resolve("framework-stub.apk");
    Files.createDirectories(dir.resolve("res/values"));
    StringBuilder s = new StringBuilder("<resources>\n");
    // A null parent loader makes android.R$attr load from the android-all jar alone, not the
    // build's own class path.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {p("androidAll").toUri().toURL()}, null)) {
      for (java.lang.reflect.Field fl : cl.loadClass("android.R$attr").getFields())
        if (fl.getInt(null) > LAST_API29_ATTR && fl.getInt(null) >>> 16 == 0x0101)
          s.append(String.format("<attr name=\"%1$s\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>"
              + "<public type=\"attr\" name=\"%1$s\" id=\"0x%2$08x\"/>\n", fl.getName(), fl.getInt(null)));
    }
    Files.writeString(dir.resolve("res/values/public.xml"), s.append("</resources>\n"));
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
    run(List.of("aapt", "package", "-f", "-x", "-M", dir + "/AndroidManifest.xml", "-S", dir + "/res", "-F", apk.toString()), dir.resolve("aapt.log"));
    return apk;
  }
  /** kotlin-parcelize-compiler is built for kotlin-compiler-embeddable (org.jetbrains.kotlin.com.intellij.*), but
   *  kotlin-maven-plugin runs kotlin-compiler (com.intellij.*): rewrite the class files' constant pools. */
  static void unshade(Path in, Path out) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in)); ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        byte[] b = zin.readAllBytes();
        zout.putNextEntry(new ZipEntry(e.getName()));
        if (!e.getName().endsWith(".class")) { zout.write(b); continue; }
        DataInputStream cin = new DataInputStream(new ByteArrayInputStream(b));
        DataOutputStream cout = new DataOutputStream(zout);
        // Copies the first eight bytes of the class file unchanged.
        cout.writeLong(cin.readLong()); // magic, minor, major
        // The pool count n is one more than the entries, which are indexed 1 to n-1.
        int n = cin.readUnsignedShort();
        cout.writeShort(n);
        for (int i = 1; i < n; i++) {
          int tag = cin.readUnsignedByte();
          cout.writeByte(tag);
          switch (tag) {
            // Utf8 entries: writeUTF emits the class file's modified UTF-8 with a recomputed
            // length, so shorter renamed strings stay valid.
            case 1: cout.writeUTF(cin.readUTF().replace("org/jetbrains/kotlin/com/intellij/", "com/intellij/").replace("org.jetbrains.kotlin.com.intellij.", "com.intellij.")); break;
            // Long and Double take two pool slots, hence the extra i++.
            case 5: case 6: cout.writeLong(cin.readLong()); i++; break;
            // Four-byte entries: Integer, Float, the member references, NameAndType, Dynamic and
            // InvokeDynamic.
            case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: cout.writeInt(cin.readInt()); break;
            case 7: case 8: case 16: case 19: case 20: cout.writeShort(cin.readUnsignedShort()); break;
            // MethodHandle: a kind byte, then a two-byte index.
            case 15: cout.writeByte(cin.readUnsignedByte()); cout.writeShort(cin.readUnsignedShort()); break;
            default: throw new IOException("constant pool tag " + tag + " in " + e.getName());
          }
        }
        // The rest of the class refers to the pool by index, and no index moved, so it is copied
        // as is.
        cin.transferTo(cout);
        // Flushed, not closed, because closing cout would close the zip stream.
        cout.flush();
      }
    }
  }
  /**
   * A missing option fails with a NullPointerException naming the key.
   */
  static Path p(String key) { return Paths.get(Objects.requireNonNull(o.get(key), key)); }

  static String manifestPackage(Path manifest) throws IOException {
    // Takes the first package="..." in the file; with none, orElseThrow fails the build.
    return Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest)).results().findFirst().orElseThrow().group(1);
  }
  static List<Path> list(Path dir, String suffix) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    // Sorting fixes the order of libraries and folders between runs; an empty suffix matches every
    // entry.
    try (Stream<Path> s = Files.list(dir)) { return s.filter(x -> x.toString().endsWith(suffix)).sorted().collect(Collectors.toList()); }
  }
  static void unzip(InputStream is, Path to, java.util.function.Predicate<String> want) throws IOException {
    try (ZipInputStream in = new ZipInputStream(is)) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path out = to.resolve(e.getName()).normalize();
        // Entries whose path resolves outside the target, such as "../x", are skipped, as are
        // module-info.class files.
        if (e.isDirectory() || !want.test(e.getName()) || !out.startsWith(to) || e.getName().endsWith("module-info.class")) continue;
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
  static void run(List<String> cmd, Path log) throws Exception {
    Files.createDirectories(log.getParent());
    // Output and errors go to the log; a nonzero exit throws with the command line and the log
    // text.
    if (new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start().waitFor() != 0)
      throw new IllegalStateException(String.join(" ", cmd) + "\n" + Files.readString(log));
  }
  static void delete(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    // Reverse order deletes files before the folders that hold them.
    try (Stream<Path> s = Files.walk(dir)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }
}
