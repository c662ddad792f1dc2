/*
 * Prepares the Android build in ordered steps that share the static maps below. main parses the
 * options. It then unpacks AAR classes into the class output. Unless classes-only is set, it links
 * the listed sources into one root and builds resources. For resources, each AAR's manifest
 * package, R.txt rows and res files go into a Lib record, and library XML is rewritten in place.
 * One aapt run then yields the resource apk and a single symbol table. That table is patched for
 * the stripped framework attributes and written as R classes for the app and each library package.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin) before compilation.
 *
 * 1. Links the sources listed in src/build/sources.txt (files or folders under src/main/java and stubs/)
 *    into one source root: the build compiles only those.
 * 2. Extracts the classes of every AAR (classes.jar and libs/*.jar) into the output directory, so javac,
 *    kotlinc and surefire all see them.
 * 3. Copies each AAR's res/ (rewriting what Debian's AAPT1 rejects), runs aapt once over the app's res plus
 *    all AAR res, and writes the resource apk that Robolectric loads.
 * 4. Writes R.java for the app package (all symbols) and for each AAR package (the symbols of its R.txt),
 *    all with the ids of that one table.
 *
 * With --classes-only, only step 2 runs (for the test-scope AARs).
 */
public class AndroidPrep {
    /**
     * Holds every "--key=value" argument, keyed without the leading dashes; later steps read paths
     * such as classes, work, res and manifest from here, and a missing key hands null to
     * Paths.get, which throws.
     */
    static final Map<String, String> opts = new HashMap<>();
    /**
     * Every argument without '=' lands here with at most one leading "--" removed, e.g.
     * "--classes-only" becomes "classes-only".
     */
    static final Set<String> flags = new HashSet<>();
    /** Framework attributes newer than framework-res.apk that are removed for aapt and put back into R. */
    static final Map<String, Integer> NEW_FRAMEWORK_ATTRS = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // Splitting at the first '=' keeps later ones in the value: "--aars=a=b" gives key
            // "aars" and value "a=b".
            if (a.startsWith("--") && a.contains("=")) opts.put(a.substring(2, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
            else flags.add(a.replaceFirst("^--", ""));
        }
        // readList returns a fresh ArrayList, which the removeIf below needs.
        List<Path> aars = readList(opts.get("aars"));
        if (opts.containsKey("skip-aars")) {
            // Entries are compared as parsed Path objects with no normalization, so an AAR is
            // skipped only if both lists spell its path the same way.
            Set<Path> skip = new HashSet<>(readList(opts.get("skip-aars")));
            aars.removeIf(skip::contains);
        }
        Path classes = Paths.get(opts.get("classes"));
        // Extraction comes before the classes-only return, so both modes run it.
        extractClasses(aars, classes);
        if (flags.contains("classes-only")) return;
        linkSources();
        buildResources(aars);
    }

    /**
     * Reads one line of paths separated by the platform path separator (':' on Unix, ';' on
     * Windows), trimming each; a null or absent file name, or a blank file, yields an empty list.
     */
    static List<Path> readList(String file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (file == null || !Files.exists(Paths.get(file))) return out;
        String s = Files.readString(Paths.get(file)).trim();
        if (s.isEmpty()) return out;
        for (String p : s.split(File.pathSeparator)) out.add(Paths.get(p.trim()));
        return out;
    }

    // ---------------------------------------------------------------- sources

    static void linkSources() throws IOException {
        // sources.txt is read relative to the working directory, which is also the root every
        // listed path is resolved against.
        Path list = Paths.get(opts.get("sources"));
        Path root = Paths.get("").toAbsolutePath();
        Path out = Paths.get(opts.get("source-out"));
        // The link tree is rebuilt from scratch on each run, so files dropped from sources.txt
        // also drop out of the build.
        deleteTree(out);
        Files.createDirectories(out);
        List<String> include = new ArrayList<>(), exclude = new ArrayList<>();
        for (String line : Files.readAllLines(list)) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            // A leading '-' marks an exclusion, e.g. "- stubs/foo/" is stored as "stubs/foo/".
            if (line.startsWith("-")) exclude.add(line.substring(1).strip());
            else include.add(line);
        }
        List<String> all;
        // Roots that do not exist are filtered out; walk wraps IOException because flatMap cannot
        // throw checked exceptions, and flatMap closes each walked stream after consuming it.
        try (Stream<Path> s = Stream.of("src/main/java", "stubs").map(root::resolve).filter(Files::isDirectory).flatMap(AndroidPrep::walk)) {
            // Paths become root-relative with '/' so they compare with sources.txt entries;
            // sorting fixes the link order and so which file reports a clash.
            all = s.filter(Files::isRegularFile).map(p -> root.relativize(p).toString().replace('\\', '/'))
                    .filter(p -> p.endsWith(".java") || p.endsWith(".kt")).sorted().collect(Collectors.toList());
        }
        int n = 0;
        for (String rel : all) {
            // Exclusions win: including "src/main/java/a/" and excluding "src/main/java/a/B.java"
            // links every .java and .kt file under a/ except B.java.
            if (!matches(include, rel) || matches(exclude, rel)) continue;
            // each file keeps its path below its own root (src/main/java or stubs), so packages match folders
            Path target = out.resolve(rel.replaceFirst("^(stubs|src/main/java)/", ""));
            // NOFOLLOW_LINKS makes an existing link count even if its target is missing.
            if (Files.exists(target, LinkOption.NOFOLLOW_LINKS)) throw new IOException("two sources at one path: " + rel);
            Files.createDirectories(target.getParent());
            // Links point at absolute paths, so they resolve wherever the output tree is read
            // from.
            Files.createSymbolicLink(target, root.resolve(rel).toAbsolutePath());
            n++;
        }
        // Only file entries are checked: folder entries (ending in '/') may match nothing, while a
        // named file must exist even if it is also excluded.
        for (String inc : include) {
            if (!inc.endsWith("/") && !Files.exists(root.resolve(inc))) throw new IOException("sources.txt names a missing file: " + inc);
        }
        System.out.println("[AndroidPrep] " + n + " source files in the build");
    }

    static Stream<Path> walk(Path dir) {
        try {
            return Files.walk(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * A pattern ending in '/' matches by prefix, any other only the exact path: "stubs/a/" matches
     * "stubs/a/b/C.java", "stubs/a/C.java" matches only itself.
     */
    static boolean matches(List<String> patterns, String rel) {
        for (String p : patterns) if (p.endsWith("/") ? rel.startsWith(p) : rel.equals(p)) return true;
        return false;
    }

    // ---------------------------------------------------------------- classes

    static void extractClasses(List<Path> aars, Path classes) throws IOException {
        Files.createDirectories(classes);
        // The stamp key is the sorted AAR path strings joined by newlines, so list order does not
        // matter; file contents and times are not part of it.
        Path stamp = classes.resolve("META-INF/aar-classes.stamp");
        String key = aars.stream().map(Path::toString).sorted().collect(Collectors.joining("\n"));
        if (Files.exists(stamp) && Files.readString(stamp).equals(key)) return;
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    // Unpacks classes.jar at the archive root and any .jar below libs/, at any
                    // depth.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = z.getInputStream(e)) { unjar(in, classes); }
                    }
                }
            }
        }
        Files.createDirectories(stamp.getParent());
        // Written only after every AAR was unpacked, so a run that throws repeats the extraction
        // next time.
        Files.writeString(stamp, key);
        System.out.println("[AndroidPrep] classes of " + aars.size() + " AARs extracted into " + classes);
    }

    /**
     * Copies each entry into dir with REPLACE_EXISTING, so when two jars hold the same class the
     * one unpacked later wins.
     */
    static void unjar(InputStream jar, Path dir) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            // META-INF content is dropped except Kotlin *.kotlin_module metadata and service
            // registrations under META-INF/services/; META-INF/MANIFEST.MF, for one, is skipped.
            if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/")) continue;
            Path t = dir.resolve(n).normalize();
            // Entries whose normalized path leaves dir, such as "../x", are skipped.
            if (!t.startsWith(dir)) continue;
            Files.createDirectories(t.getParent());
            Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---------------------------------------------------------------- resources

    static class Lib {
        /**
         * Stays null when the AAR has no manifest package, and then the whole AAR, res included,
         * is left out.
         */
        String pkg;
        /**
         * Set only once a res file was copied; null means aapt gets no -S folder for this library.
         */
        Path res;
        /**
         * When R is written, r[1] is used as the resource type (such as styleable) and r[2] as the
         * symbol name.
         */
        List<String[]> rtxt = new ArrayList<>(); // {type, kind, name}
    }

    static void buildResources(List<Path> aars) throws Exception {
        // Must be filled before the R.txt scan below, which loops over these keys; the id is read
        // from android.R.attr in the android-all jar.
        NEW_FRAMEWORK_ATTRS.put("lStar", androidAttr("lStar"));
        Path work = Paths.get(opts.get("work"));
        Path libsDir = work.resolve("work/aar-res");
        // Library res files are rewritten in place, so the copies from earlier runs are removed
        // first.
        deleteTree(work.resolve("work"));
        Files.createDirectories(libsDir);
        List<Lib> libs = new ArrayList<>();
        int i = 0;
        for (Path aar : aars) {
            Lib lib = new Lib();
            // A three-digit index keeps same-named AARs apart: the third AAR "core.aar" goes to
            // "002-core".
            Path dir = libsDir.resolve(String.format("%03d-%s", i++, aar.getFileName().toString().replace(".aar", "")));
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("AndroidManifest.xml")) {
                        String m = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        // The package is the first package="..." attribute in the manifest text.
                        Matcher pm = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(m);
                        if (pm.find()) lib.pkg = pm.group(1);
                    } else if (n.equals("R.txt")) {
                        for (String l : new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                            String[] f = l.trim().split("\\s+");
                            // Rows look like "int id name 0x..." or "int[] styleable Name { ...
                            // }"; only the first three fields are kept, shorter lines are skipped.
                            if (f.length < 3) continue;
                            lib.rtxt.add(new String[]{f[0], f[1], f[2]});
                            // Recorded so that writeR can emit an empty array instead of 0 for a
                            // styleable array aapt did not produce.
                            if (f[0].equals("int[]") && f[1].equals("styleable")) libArrayStyleables.add(f[2]);
                            // The styleable is cut out by dropping the attr and the nine
                            // characters of "_android_": "Foo_android_lStar" has 17 characters, 17
                            // - 5 - 9 = 3 leaves "Foo".
                            for (String attr : NEW_FRAMEWORK_ATTRS.keySet())
                                if (f[1].equals("styleable") && f[2].endsWith("_android_" + attr))
                                    removedAttrUses.computeIfAbsent(f[2].substring(0, f[2].length() - attr.length() - 9), k -> new TreeSet<>()).add(attr);
                        }
                    } else if (n.startsWith("res/")) {
                        String[] parts = n.split("/");
                        // Only files exactly one folder below res/ are copied, and folders with a
                        // -vNN qualifier of 30 or more are dropped, e.g. values-v31.
                        if (parts.length != 3 || skippedQualifier(parts[1])) continue;
                        Path t = dir.resolve(n);
                        Files.createDirectories(t.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t); }
                        lib.res = dir.resolve("res");
                    }
                }
            }
            if (lib.pkg != null) libs.add(lib);
        }
        // macros (material) are expanded inline across all library res
        Map<String, String> macros = new HashMap<>();
        // Definitions are read only from values* folders; a body may hold no tags, and a later
        // definition of a name overwrites an earlier one.
        Pattern macroP = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
        for (Lib lib : libs) {
            if (lib.res == null) continue;
            for (Path f : xmlFiles(lib.res)) {
                if (!f.getParent().getFileName().toString().startsWith("values")) continue;
                Matcher m = macroP.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        Set<String> ids = new TreeSet<>();
        Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        for (Lib lib : libs) {
            if (lib.res == null) continue;
            for (Path f : xmlFiles(lib.res)) {
                String s = Files.readString(f), o = s;
                // Definitions are removed, then each @macro/name reference is replaced by its
                // text; an unknown name is left as written, and quoteReplacement keeps '$' and '\'
                // literal.
                s = macroP.matcher(s).replaceAll("");
                if (s.contains("@macro/")) {
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                    m.appendTail(sb);
                    s = sb.toString();
                }
                // Both the self-closing and the empty-body form of <id> become an id item.
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // Drops format from attrs named android:..., in whichever order name and format
                // appear.
                s = s.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
                // A dimen ending in '%' becomes a fraction item: <dimen name="a">50%</dimen> turns
                // into <item type="dimen" format="fraction" name="a">50%</item>.
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                for (String attr : NEW_FRAMEWORK_ATTRS.keySet()) {
                    // Both the attr declaration and android:attr="..." uses of each newer
                    // attribute are removed; putBackFrameworkAttrs restores them in R.
                    s = s.replaceAll("<attr\\s+name=\"android:" + attr + "\"\\s*/>", "");
                    s = s.replaceAll("\\s+android:" + attr + "=\"[^\"]*\"", "");
                }
                // Only changed files are written back.
                if (!s.equals(o)) Files.writeString(f, s);
                // Ids are collected after rewriting, from every library XML file.
                Matcher m = plusId.matcher(s);
                while (m.find()) ids.add(m.group(1));
            }
        }
        Path appRes = Paths.get(opts.get("res"));
        if (Files.isDirectory(appRes)) {
            // App res is only scanned for ids, never rewritten.
            for (Path f : xmlFiles(appRes)) {
                Matcher m = plusId.matcher(Files.readString(f));
                while (m.find()) ids.add(m.group(1));
            }
        }
        Path idsRes = work.resolve("work/ids-res");
        Files.createDirectories(idsRes.resolve("values"));
        StringBuilder idx = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // The TreeSet gives each collected id once, in sorted order, as a values item.
        for (String id : ids) idx.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(idsRes.resolve("values/ids.xml"), idx.append("</resources>\n").toString());

        // aapt: app res first (it wins), then the generated ids, then every library
        Path symbols = work.resolve("work/symbols");
        Files.createDirectories(symbols);
        Path apk = work.resolve("resources.ap_");
        // -m -J writes R.java into symbols and --output-text-symbols writes R.txt there;
        // --auto-add-overlay lets later -S folders add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", opts.get("manifest"), "-I", opts.get("framework"), "-F", apk.toString(),
                "-m", "-J", symbols.toString(), "--output-text-symbols", symbols.toString()));
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        cmd.add("-S"); cmd.add(idsRes.toString());
        for (Lib lib : libs) if (lib.res != null) { cmd.add("-S"); cmd.add(lib.res.toString()); }
        // Assets are looked up next to the app res folder.
        Path assets = appRes.resolveSibling("assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, so a full pipe cannot block aapt; overlay notices and
        // blank lines are dropped.
        List<String> out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).lines()
                .filter(l -> !l.contains("nothing matches overlay file") && !l.isBlank()).collect(Collectors.toList());
        int rc = p.waitFor();
        out.forEach(l -> System.out.println("[aapt] " + l));
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);

        // read the one table
        Path rtxt = symbols.resolve("R.txt");
        Map<String, Map<String, String>> table = new TreeMap<>(); // type -> name -> "int|int[]" + value
        // Each line is "kind type name value" with value as the rest: "int[] styleable Foo { 0x1,
        // 0x2 }" is stored under styleable/Foo as "int[] { 0x1, 0x2 }"; lines with fewer than
        // three spaces are skipped.
        for (String l : Files.readAllLines(rtxt)) {
            int a = l.indexOf(' '), b = l.indexOf(' ', a + 1), c = l.indexOf(' ', b + 1);
            if (c < 0) continue;
            String kind = l.substring(0, a), type = l.substring(a + 1, b), name = l.substring(b + 1, c), value = l.substring(c + 1).trim();
            table.computeIfAbsent(type, k -> new TreeMap<>()).put(name, kind + " " + value);
        }
        // Must run before writeR so that every R sees the restored attributes.
        putBackFrameworkAttrs(table);

        Path rOut = Paths.get(opts.get("r-out"));
        deleteTree(rOut);
        String appPkg = opts.get("package");
        // The app R carries every symbol; its package starts in done, so a library with the same
        // package never overwrites it.
        writeR(rOut, appPkg, table, null);
        List<String> missing = new ArrayList<>();
        Set<String> done = new HashSet<>(Set.of(appPkg));
        for (Lib lib : libs) {
            // Libraries without R.txt rows are skipped, and a package seen before keeps the R
            // already written.
            if (lib.rtxt.isEmpty() || !done.add(lib.pkg)) continue;
            Map<String, Set<String>> wanted = new TreeMap<>();
            for (String[] r : lib.rtxt) wanted.computeIfAbsent(r[1], k -> new TreeSet<>()).add(r[2]);
            missing.addAll(writeR(rOut, lib.pkg, table, wanted));
        }
        // Lists each library symbol absent from the table that was written as 0 or an empty array.
        Files.write(work.resolve("work/missing-library-symbols.txt"), missing);
        System.out.println("[AndroidPrep] resources built: " + apk + "; R for " + done.size() + " packages");
    }

    /** Puts framework attributes that aapt did not know back into the styleables, re-sorting and re-indexing. */
    static void putBackFrameworkAttrs(Map<String, Map<String, String>> table) {
        Map<String, String> st = table.get("styleable");
        if (st == null) return;
        // removedAttrUses: the styleables whose library R.txt names "<Styleable>_android_<attr>" for such an attr
        for (Map.Entry<String, Set<String>> e : removedAttrUses.entrySet()) {
            String styleable = e.getKey();
            String arr = st.get(styleable);
            if (arr == null) continue;
            // The array is changed in place and then written back as text, so restored attrs
            // become part of the styleable.
            List<Integer> ids = parseArray(arr);
            Map<Integer, String> nameById = new HashMap<>();
            // Maps each current attr id to its index field: with "Foo_bar" = "int 2", ids[2] maps
            // to "Foo_bar"; the first name found for an id is kept.
            for (Map.Entry<String, String> f : st.entrySet()) {
                if (f.getKey().startsWith(styleable + "_") && f.getValue().startsWith("int ")) {
                    int index = Integer.parseInt(f.getValue().substring(4).trim());
                    if (index < ids.size() && !nameById.containsKey(ids.get(index)) && isDirectChild(st, styleable, f.getKey()))
                        nameById.put(ids.get(index), f.getKey());
                }
            }
            for (String attr : e.getValue()) {
                int id = NEW_FRAMEWORK_ATTRS.get(attr);
                // A restored attr already in the array keeps its existing field.
                if (!ids.contains(id)) { ids.add(id); nameById.put(id, styleable + "_android_" + attr); }
            }
            // Unsigned order, so ids with the top bit set sort after smaller ones instead of first
            // as negative ints.
            Collections.sort(ids, Integer::compareUnsigned);
            st.put(styleable, "int[] { " + ids.stream().map(x -> String.format("0x%08x", x)).collect(Collectors.joining(", ")) + " }");
            // Indexes are reassigned after the sort: with Foo_a = 0 and Foo_b = 1, inserting an id
            // that sorts between them moves Foo_b to 2 and gives the new field index 1.
            for (int k = 0; k < ids.size(); k++) {
                String n = nameById.get(ids.get(k));
                // An id with no recorded field gets no field written.
                if (n != null) st.put(n, "int " + k);
            }
        }
    }

    /**
     * Styleable name to the newer attrs its library R.txt expects, filled during the R.txt scan.
     */
    static final Map<String, Set<String>> removedAttrUses = new HashMap<>();

    static boolean isDirectChild(Map<String, String> st, String styleable, String field) {
        // a field "A_B_c" could belong to styleable "A_B" rather than "A": check that no longer styleable prefix exists
        String rest = field.substring(styleable.length() + 1);
        int u = rest.indexOf('_');
        // Tests every '_' in the remainder, so "A_B_C_d" checks "A_B" and "A_B_C"; a remainder
        // starting with '_' stops the loop at once.
        while (u > 0) {
            String longer = styleable + "_" + rest.substring(0, u);
            String v = st.get(longer);
            if (v != null && v.startsWith("int[]")) return false;
            u = rest.indexOf('_', u + 1);
        }
        return true;
    }

    /**
     * Parses "int[] { 0x7f010001, 0x01010000 }" into a list; empty braces give an empty list, and
     * parseUnsignedInt accepts ids with the top bit set.
     */
    static List<Integer> parseArray(String v) {
        String body = v.substring(v.indexOf('{') + 1, v.lastIndexOf('}')).trim();
        List<Integer> ids = new ArrayList<>();
        if (body.isEmpty()) return ids;
        for (String s : body.split(",")) ids.add(Integer.parseUnsignedInt(s.trim().replace("0x", ""), 16));
        return ids;
    }

    /** Writes pkg.R; with wanted == null all symbols, else only those (missing ones become 0). Returns the missing ones. */
    static List<String> writeR(Path rOut, String pkg, Map<String, Map<String, String>> table, Map<String, Set<String>> wanted) throws IOException {
        List<String> missing = new ArrayList<>();
        StringBuilder sb = new StringBuilder("/* Generated by src/build/AndroidPrep.java from aapt's symbol table. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n");
        // With wanted, only the types a library's R.txt names are written, sorted; a type absent
        // from the table makes all its names missing.
        Set<String> types = new TreeSet<>(wanted == null ? table.keySet() : wanted.keySet());
        for (String type : types) {
            Map<String, String> syms = table.getOrDefault(type, Map.of());
            Collection<String> names = wanted == null ? syms.keySet() : wanted.get(type);
            sb.append("  public static final class ").append(type).append(" {\n");
            for (String name : names) {
                String v = syms.get(name);
                if (v == null) {
                    missing.add(pkg + ".R." + type + "." + name);
                    // A missing styleable array becomes "int[] { }", anything else 0.
                    v = type.equals("styleable") && libArrayStyleables.contains(name) ? "int[] { }" : "int 0";
                }
                // substring(6) strips "int[] " and substring(4) strips "int ", leaving the
                // literal.
                if (v.startsWith("int[]")) sb.append("    public static final int[] ").append(name).append(" = ").append(v.substring(6).trim()).append(";\n");
                else sb.append("    public static final int ").append(name).append(" = ").append(v.substring(4).trim()).append(";\n");
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        // Each package gets R.java in its folder, e.g. a.b goes to a/b/R.java.
        Path f = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
        return missing;
    }

    /**
     * Array styleable names from every library R.txt, shared by all libraries.
     */
    static final Set<String> libArrayStyleables = new HashSet<>();

    static int androidAttr(String name) throws Exception {
        // A null parent loader makes android.R come only from the android-all jar; getInt(null)
        // reads the static field.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{Paths.get(opts.get("android-all")).toUri().toURL()}, null)) {
            Field f = cl.loadClass("android.R$attr").getField(name);
            return f.getInt(null);
        }
    }

    static boolean skippedQualifier(String dir) {
        // Only a trailing -vNN counts: "values-v31" is skipped, "drawable-v21" and "values-night"
        // are kept.
        Matcher m = Pattern.compile("-v(\\d+)$").matcher(dir);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static List<Path> xmlFiles(Path res) throws IOException {
        // Walks recursively and returns every regular .xml file.
        try (Stream<Path> s = Files.walk(res)) {
            return s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).collect(Collectors.toList());
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their folders; Files.walk does not follow
            // links, so linked sources are removed as links and their targets stay.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
