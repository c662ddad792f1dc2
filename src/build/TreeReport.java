/*
 * Compiles every Java file under src/main/java, stubs and the generated R in this process with
 * javac, and the Kotlin files with kotlinc in a child JVM, gathering each error as file, line and
 * message and counting unresolved names. A first argument not starting with "--" names a file
 * holding the Kotlin compiler class path; without it every Kotlin step is skipped. With
 * --kotlin-prebuild, Kotlin files are compiled in rounds, dropping failing ones, and the classes
 * of a set that compiles are copied per run onto javac's class path.
 */
import javax.tools.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * The whole-tree error report: compiles every source file under src/main/java (also those not yet in the
 * build) together with stubs/ and the generated R, and prints the errors per file and the unresolved names
 * with their counts. Run it through src/build/tree-report (which first lets Maven prepare the class path).
 *
 * Java files are checked by javac in this process; Kotlin files by kotlinc (with the Java tree as source).
 * Kotlin types of files outside the build are not visible to javac, so Java uses of them show as unresolved
 * (marked "(kotlin)" in the list of names).
 *
 * Writes target/tree-report/{errors.txt,files.tsv,names.tsv} and prints a summary.
 */
public class TreeReport {
    /**
     * Exit code of the latest kotlinc call; the prebuild loop reads it right after each call.
     */
    private static int lastKotlincExit;

    public static void main(String[] args) throws Exception {
        Path root = Paths.get("").toAbsolutePath();
        Path out = root.resolve("target/tree-report");
        String only = null;
        // A later --out wins; it is resolved against the working directory like every path here.
        for (String a : args) if (a.startsWith("--out=")) out = root.resolve(a.substring(6));
        for (String a : args) if (a.startsWith("--only=")) only = a.substring(7);
        Files.createDirectories(out);
        // The class path file must already exist, or readString throws.
        String cp = Files.readString(root.resolve("target/tree-report-classpath.txt")).trim();
        String ktCp = args.length > 0 && !args[0].startsWith("--") ? Files.readString(Paths.get(args[0])).trim() : null;
        Set<String> core = new HashSet<>();
        // Core lists hold root-relative paths, the same form as the file keys of the errors.
        for (String a : args) if (a.startsWith("--core=")) core.addAll(Files.readAllLines(Paths.get(a.substring(7))));

        // files that stay out of the build on purpose (named in the README) stay out of the report too
        Set<Path> leftOut = new HashSet<>();
        Path leftOutList = root.resolve("src/build/left-out.txt");
        if (Files.exists(leftOutList)) {
            // Entries are resolved against root and compared with the absolute walked paths; '#'
            // lines are skipped.
            for (String l : Files.readAllLines(leftOutList)) if (!l.isBlank() && !l.startsWith("#")) leftOut.add(root.resolve(l.trim()));
        }
        List<Path> javaFiles = new ArrayList<>(), ktFiles = new ArrayList<>();
        for (String dir : List.of("src/main/java", "stubs", "target/generated-sources/r")) {
            Path d = root.resolve(dir);
            if (!Files.isDirectory(d)) continue;
            try (Stream<Path> s = Files.walk(d)) {
                s.filter(Files::isRegularFile).filter(p -> !leftOut.contains(p)).forEach(p -> {
                    if (p.toString().endsWith(".java")) javaFiles.add(p);
                    else if (p.toString().endsWith(".kt")) ktFiles.add(p);
                });
            }
        }
        Set<String> ktDeclared = new HashSet<>();
        // Matches a class, object or interface declared at the very start of a line after
        // lowercase modifiers, e.g. "data class Foo(" gives Foo; indented declarations are not
        // matched.
        Pattern decl = Pattern.compile("^(?:[a-z]+\\s+)*(?:class|object|interface)\\s+([A-Za-z0-9_]+)", Pattern.MULTILINE);
        for (Path k : ktFiles) {
            Matcher m = decl.matcher(Files.readString(k));
            while (m.find()) ktDeclared.add(m.group(1));
        }

        List<String[]> errors = new ArrayList<>(); // file, line, message
        Map<String, Integer> names = new TreeMap<>();

        // ---- Kotlin classes for javac: with --kotlin-prebuild, the .kt files that compile against the whole
        // tree (Java read as source) are compiled into target/tree-report-kotlin, which later reports (also
        // --no-prep ones) put on javac's class path, so Java uses of those Kotlin classes resolve.
        Path prebuilt = root.resolve("target/tree-report-kotlin");
        if (ktCp != null && List.of(args).contains("--kotlin-prebuild")) {
            List<Path> ok = new ArrayList<>(ktFiles);
            // Named after the output folder, so reports with different outputs use different
            // temporary folders.
            Path tmp = root.resolve("target/tree-report-kotlin.tmp-" + out.getFileName());
            // At most eight rounds; each drops every file kotlinc reported an error for.
            for (int round = 0; round < 8 && !ok.isEmpty(); round++) {
                deleteTree(tmp);
                String text = kotlinc(ktCp, cp, tmp, ok, root);
                Set<Path> bad = new HashSet<>();
                Matcher m = Pattern.compile("^(?:e: )?(?:file://)?(\\S+\\.kt):\\d+:\\d+:? error", Pattern.MULTILINE).matcher(text);
                while (m.find()) bad.add(Paths.get(m.group(1)).toAbsolutePath().normalize());
                // A nonzero exit with no file errors cannot be fixed by dropping files, so the
                // loop stops and the prebuilt folder is left as it was.
                if (bad.isEmpty() && lastKotlincExit != 0) {
                    System.out.println("kotlin prebuild failed:\n" + text);
                    break;
                }
                if (bad.isEmpty()) {
                    deleteTree(prebuilt);
                    // Replaces the prebuilt classes with this round's; if kotlinc wrote no output
                    // folder, none remains afterwards.
                    if (Files.exists(tmp)) Files.move(tmp, prebuilt);
                    System.out.println("kotlin prebuilt: " + ok.size() + " of " + ktFiles.size() + " .kt files");
                    break;
                }
                // Paths are compared absolute and normalized; if eight rounds pass without
                // success, the prebuilt folder is unchanged.
                ok.removeIf(k -> bad.contains(k.toAbsolutePath().normalize()));
            }
        }
        // this run reads its own copy, so that a report running beside it may replace the shared directory
        Path ownKotlin = out.resolve("kotlin-classes");
        deleteTree(ownKotlin);
        if (Files.isDirectory(prebuilt)) {
            try (Stream<Path> s = Files.walk(prebuilt)) {
                for (Path p : (Iterable<Path>) s::iterator) {
                    Path to = ownKotlin.resolve(prebuilt.relativize(p).toString());
                    if (Files.isDirectory(p)) Files.createDirectories(to); else Files.copy(p, to);
                }
            } catch (IOException | UncheckedIOException e) {
                // The run carries on with whatever was copied.
                System.out.println("kotlin prebuild directory changed while copying; run the report again");
            }
            // Prepended, so these classes come first on javac's class path.
            cp = ownKotlin + File.pathSeparator + cp;
        }

        // ---- javac
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        DiagnosticCollector<JavaFileObject> dc = new DiagnosticCollector<>();
        StandardJavaFileManager fm = javac.getStandardFileManager(dc, Locale.ROOT, StandardCharsets.UTF_8);
        Path classesOut = out.resolve("javac-out");
        Files.createDirectories(classesOut);
        // -proc:none turns off annotation processing, and the huge -Xmaxerrs lifts javac's cap on
        // reported errors.
        List<String> jopts = List.of("-proc:none", "-nowarn", "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW",
                "-XDshould-stop.ifNoError=FLOW", "--release", "17", "-encoding", "UTF-8", "-cp", cp, "-d", classesOut.toString());
        // The boolean result is ignored; all outcomes are read from the diagnostics.
        javac.getTask(null, fm, dc, jopts, null, fm.getJavaFileObjectsFromPaths(javaFiles)).call();
        // Parses javac lines such as "symbol: class Foo" and "location: class a.b.C".
        Pattern sym = Pattern.compile("symbol:\\s+(class|variable|method|static)\\s+([^\\s(]+)");
        Pattern loc = Pattern.compile("location:\\s+(?:class|interface|variable \\S+ of type|package|enum)\\s+(\\S+)");
        Pattern pkg = Pattern.compile("package ([\\w.]+) does not exist");
        for (Diagnostic<? extends JavaFileObject> d : dc.getDiagnostics()) {
            if (d.getKind() != Diagnostic.Kind.ERROR) continue;
            String file = d.getSource() == null ? "?" : root.relativize(Paths.get(d.getSource().toUri())).toString();
            String msg = d.getMessage(Locale.ROOT);
            errors.add(new String[]{file, String.valueOf(d.getLineNumber()), msg.replace('\n', ' ').replaceAll("\\s+", " ")});
            Matcher s = sym.matcher(msg), l = loc.matcher(msg), p = pkg.matcher(msg);
            String name = null;
            if (s.find()) {
                String n = s.group(2);
                // Classes, and variables starting with an uppercase letter, are counted by name
                // alone; other symbols become "Location#name", or "?#name" when no location line
                // exists.
                if (s.group(1).equals("class") || (s.group(1).equals("variable") && Character.isUpperCase(n.charAt(0)))) name = n;
                else if (l.find()) name = l.group(1) + "#" + n;
                else name = "?#" + n;
            } else if (p.find()) name = p.group(1) + ".*";
            if (name != null) {
                // Keeps the text after the last '.' or '#': "a.b.Foo" gives "Foo".
                String simple = name.replaceAll(".*[.#]", "");
                // Only names without '#' whose simple name a Kotlin file declares get the marker.
                if (!name.contains("#") && ktDeclared.contains(simple)) name += " (kotlin)";
                names.merge(name, 1, Integer::sum);
            }
        }

        // ---- kotlinc
        if (ktCp != null && !ktFiles.isEmpty()) {
            // Same options as kotlinc(), but over every .kt file into kotlinc-out.
            List<String> cmd = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                    "-Xmx3g", "-cp", ktCp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib", "-no-reflect",
                    "-nowarn", "-jvm-target", "17", "-Xnullability-annotations=@android.annotation:ignore", "-cp", cp, "-d", out.resolve("kotlinc-out").toString(),
                    "-Xjava-source-roots=" + root.resolve("src/main/java") + "," + root.resolve("stubs") + "," + root.resolve("target/generated-sources/r")));
            ktFiles.forEach(k -> cmd.add(k.toString()));
            Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String text = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            pr.waitFor();
            Pattern e = Pattern.compile("^(?:e: )?(?:file://)?(\\S+\\.kt):(\\d+):\\d+:? error: (.*)$", Pattern.MULTILINE);
            // Counts unresolved references as "kt:name", with or without a colon or quotes in the
            // message.
            Pattern unres = Pattern.compile("(?i)unresolved reference:? '?([\\w$]+)'?");
            Matcher m = e.matcher(text);
            while (m.find()) {
                String file = root.relativize(Paths.get(m.group(1)).toAbsolutePath()).toString();
                errors.add(new String[]{file, m.group(2), m.group(3)});
                Matcher u = unres.matcher(m.group(3));
                if (u.find()) names.merge("kt:" + u.group(1), 1, Integer::sum);
            }
            // reset() rescans from the start; the raw output is printed only when no error line
            // was parsed and kotlinc exited nonzero.
            if (!m.reset().find() && pr.exitValue() != 0) System.out.println("kotlinc failed:\n" + text);
        }

        // ---- output
        Map<String, Integer> perFile = new TreeMap<>();
        for (String[] e : errors) perFile.merge(e[0], 1, Integer::sum);
        try (PrintWriter w = new PrintWriter(Files.newBufferedWriter(out.resolve("errors.txt")))) {
            for (String[] e : errors) w.println(e[0] + ":" + e[1] + ": " + e[2]);
        }
        try (PrintWriter w = new PrintWriter(Files.newBufferedWriter(out.resolve("files.tsv")))) {
            perFile.forEach((f, n) -> w.println(n + "\t" + f));
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(names.entrySet());
        // Descending by count; List.sort is stable, so ties keep the TreeMap's alphabetical order.
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        try (PrintWriter w = new PrintWriter(Files.newBufferedWriter(out.resolve("names.tsv")))) {
            for (Map.Entry<String, Integer> n : sorted) w.println(n.getValue() + "\t" + n.getKey());
        }
        long srcFiles = Stream.concat(javaFiles.stream(), ktFiles.stream()).filter(p -> p.startsWith(root.resolve("src/main/java"))).count();
        // A file counts as clean when its root-relative path, the same form used for error keys,
        // has no entry in perFile.
        long clean = Stream.concat(javaFiles.stream(), ktFiles.stream()).filter(p -> p.startsWith(root.resolve("src/main/java")))
                .filter(p -> !perFile.containsKey(root.relativize(p).toString())).count();
        System.out.println("errors: " + errors.size() + " in " + perFile.size() + " files; " + clean + " of " + srcFiles + " files under src/main/java have none");
        if (!core.isEmpty()) {
            // Sums errors over core files; coreFiles counts only core files that have errors.
            long coreErr = perFile.entrySet().stream().filter(e2 -> core.contains(e2.getKey())).mapToLong(Map.Entry::getValue).sum();
            long coreFiles = perFile.keySet().stream().filter(core::contains).count();
            System.out.println("core: " + coreErr + " errors in " + coreFiles + " of " + core.size() + " files");
        }
        System.out.println("unresolved names: " + names.size() + " (top 40 below; all in " + root.relativize(out) + "/names.tsv)");
        sorted.stream().limit(40).forEach(n -> System.out.println("  " + n.getValue() + "\t" + n.getKey()));
        System.out.println("per file: " + root.relativize(out) + "/files.tsv; every error: " + root.relativize(out) + "/errors.txt");
        if (only != null) {
            String prefix = only;
            System.out.println("errors under " + prefix + ":");
            // Prints every error whose file path starts with the --only prefix.
            errors.stream().filter(e2 -> e2[0].startsWith(prefix)).forEach(e2 -> System.out.println(e2[0] + ":" + e2[1] + ": " + e2[2]));
        }
    }

    /**
     * Runs the compiler in a child JVM with a 3 GB heap, reading the three source roots as Java
     * sources; all output is read before waiting so the pipe cannot fill.
     */
    static String kotlinc(String ktCp, String cp, Path outDir, List<Path> files, Path root) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-Xmx3g", "-cp", ktCp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib", "-no-reflect",
                "-nowarn", "-jvm-target", "17", "-Xnullability-annotations=@android.annotation:ignore", "-cp", cp, "-d", outDir.toString(),
                "-Xjava-source-roots=" + root.resolve("src/main/java") + "," + root.resolve("stubs") + "," + root.resolve("target/generated-sources/r")));
        files.forEach(k -> cmd.add(k.toString()));
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String text = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        pr.waitFor();
        lastKotlincExit = pr.exitValue();
        return text;
    }

    static void deleteTree(Path p) throws IOException {
        // Files.exists follows links, so p is deleted only when it resolves; children are deleted
        // before their folders.
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
