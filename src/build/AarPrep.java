/*
 * Reads key=value arguments into the map a, which every later step consults for its paths, then
 * runs one linear pass. Source mirroring always runs. Unpacking the AARs and rebuilding resources
 * is skipped when the output apk is newer than every input and the class dir already holds
 * androidx classes. Two static maps link the resource steps: frameworkAttrs is filled from aapt's
 * dump before any rewrite, and macros is gathered from every resource tree before any tree is
 * rewritten. The final aapt package call reads the rewritten trees and writes both the R sources
 * and the apk, which doubles as the freshness stamp.
 */
import java.io.*;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build-time helper, run by exec-maven-plugin before compiling (java AarPrep.java key=value ...).
 * 1. Removes the project's classes of the last build, and copies src/main/java, less the files in excluded-sources.txt, to the tree both compilers read.
 * 2. Unzips each AAR's classes.jar and libs/*.jar into target/classes (the class path).
 * 3. Copies the AARs' and the app's resources, rewritten where Debian's aapt v1 (API 29) can't read them,
 *    and runs aapt: R for the app and each library package, and the resources apk Robolectric reads.
 */
public class AarPrep {
    /**
     * Keyed by the text before the first '='. Keys read without a default return null if not
     * passed, and Path.of rejects a null string.
     */
    static Map<String, String> a = new HashMap<>();
    /**
     * Attribute names from the framework dump; rewrite keeps an android: attribute only when its
     * name is in this set.
     */
    static Set<String> frameworkAttrs = new HashSet<>();
    /**
     * Macro name to trimmed body, gathered across all trees in resDirs order, so the last tree
     * defining a name wins.
     */
    static Map<String, String> macros = new HashMap<>();
    static int maxApi;

    public static void main(String[] args) throws Exception {
        // An argument without '=' makes substring(0, -1) throw; src=a=b gives key src and value
        // a=b, and a repeated key keeps its last value.
        for (String s : args) a.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        maxApi = Integer.parseInt(a.getOrDefault("maxApi", "29"));
        deleteTree(Path.of(a.get("classes"), "com", "zenvevel"));  // no stale project classes between builds
        // Runs before the freshness check, so the source mirror is refreshed even when resources
        // are up to date.
        copySources();
        List<Path> aars = new ArrayList<>();
        // One line of paths joined by the platform separator; entries not ending in .aar are
        // ignored.
        for (String p : Files.readString(Path.of(a.get("aars"))).trim().split(File.pathSeparator))
            if (p.endsWith(".aar")) aars.add(Path.of(p));
        Path stamp = Path.of(a.get("apk"));
        // newest walks directories and counts a missing path as 0, so editing any file under res
        // makes the stamp stale.
        long newest = Math.max(newest(Path.of(a.get("res"))), newest(Path.of(a.get("manifest"))));
        for (String k : List.of("pom", "self", "aars")) newest = Math.max(newest, newest(Path.of(a.get(k))));
        for (Path p : aars) newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
        Path classes = Path.of(a.get("classes"));
        // Needs a strictly newer apk; an equal timestamp or a class dir without androidx forces
        // the full rebuild.
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).toMillis() > newest
                && Files.exists(classes.resolve("androidx"))) {
            System.out.println("AarPrep: resources up to date");
            return;
        }
        Path work = Path.of(a.get("work"));
        // Starting from an empty work tree keeps resources of AARs no longer listed out of aapt's
        // input.
        deleteTree(work);
        Files.createDirectories(work);
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        int i = 0;
        for (Path aar : aars) {
            // The index prefix keeps dirs apart even for equal file names: the first foo.aar goes
            // to 000-foo, the second AAR to a 001- dir.
            String name = String.format("%03d-%s", i++, aar.getFileName().toString().replace(".aar", ""));
            Path dir = work.resolve(name);
            String manifest = null, rtxt = "";
            try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
                for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // Classes from all jars land in one dir, so a class present in two AARs
                        // keeps the later AAR's copy.
                        unjar(z.readAllBytes(), classes);
                    } else if (n.startsWith("res/")) {
                        Path out = dir.resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.write(out, z.readAllBytes());
                    } else if (n.equals("AndroidManifest.xml")) {
                        manifest = new String(z.readAllBytes());
                    } else if (n.equals("R.txt")) {
                        rtxt = new String(z.readAllBytes()).trim();
                    }
                }
            }
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            // A library needs both a manifest and a non-empty R.txt to get its own R package.
            if (manifest != null && !rtxt.isEmpty()) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
        }
        Path app = work.resolve("app/res");
        copyTree(Path.of(a.get("res")), app);
        resDirs.add(0, app);

        Process dump = new ProcessBuilder("aapt", "dump", "resources", a.get("framework")).redirectErrorStream(true).start();
        Matcher fm = Pattern.compile("android:attr/(\\w+)").matcher(new String(dump.getInputStream().readAllBytes()));
        while (fm.find()) frameworkAttrs.add(fm.group(1));
        dump.waitFor();

        // Newer-API dirs are dropped before macros are collected, so a macro defined only in a
        // dropped -vNN dir is never inlined.
        for (Path r : resDirs) dropNewer(r);
        for (Path r : resDirs) collectMacros(r);
        for (Path r : resDirs) rewrite(r);

        Path gen = Path.of(a.get("gen"));
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", a.get("manifest"), "-I", a.get("framework"), "-J", gen.toString(), "-F", stamp.toString()));
        if (Files.isDirectory(Path.of(a.get("assets")))) cmd.addAll(List.of("-A", a.get("assets")));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        if (!packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
        Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // Removing the stamp first means a failed aapt run leaves no apk, and the next build
        // cannot treat itself as up to date.
        Files.deleteIfExists(stamp);
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed, see " + work.resolve("aapt-command.txt"));
        System.out.println("AarPrep: " + aars.size() + " AARs, " + resDirs.size() + " res dirs, R for " + (packages.size() + 1) + " packages");
    }

    /**
     * Copies a file only when the target is missing or its modification time differs;
     * COPY_ATTRIBUTES carries the time over so the next run sees them equal. Exclusion entries are
     * '/'-separated relative paths; blank lines and lines starting with '#' are skipped.
     */
    static void copySources() throws IOException {
        Path src = Path.of(a.get("src")), out = Path.of(a.get("srcOut"));
        Set<String> excluded = new HashSet<>();
        Path list = Path.of(a.get("excluded"));
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) if (!l.isBlank() && !l.startsWith("#")) excluded.add(l.trim());
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Separators become '/' so exclusion entries match on any platform.
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                if (excluded.contains(rel)) continue;
                Path t = out.resolve(rel);
                wanted.add(t);
                if (Files.exists(t) && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(f))) continue;
                Files.createDirectories(t.getParent());
                Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        // Deletes every output file not produced from the current sources, so excluded or removed
        // files leave the compile tree; empty dirs stay.
        if (Files.exists(out))
            try (Stream<Path> s = Files.walk(out)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                    if (!wanted.contains(f)) Files.delete(f);
            }
    }

    /**
     * Skips directories, the jar manifest and signature files; any other entry overwrites an
     * existing file of the same name.
     */
    static void unjar(byte[] jar, Path classes) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                Path out = classes.resolve(e.getName());
                Files.createDirectories(out.getParent());
                Files.write(out, z.readAllBytes());
            }
        }
    }

    /** Rule 1: resource dirs qualified -vNN above maxApi go. */
    static void dropNewer(Path res) throws IOException {
        // Checks only direct children of res: with maxApi 29, values-v31 is deleted while
        // values-v29 and values stay.
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : s.collect(Collectors.toList())) {
                Matcher m = Pattern.compile("-v(\\d+)$").matcher(d.getFileName().toString());
                if (m.find() && Integer.parseInt(m.group(1)) > maxApi) deleteTree(d);
            }
        }
    }

    /**
     * The lazy body match with DOTALL lets a definition span lines and ends it at its own closing
     * tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res) throws IOException {
        for (Path f : xmlFiles(res)) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    static void rewrite(Path res) throws IOException {
        for (Path f : xmlFiles(res)) {
            String t = Files.readString(f), o = t;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            // Rule 2: aapt2 macros are inlined where they are used.
            t = MACRO.matcher(t).replaceAll("");
            if (t.contains("@macro/")) {
                // An unknown macro name is written back unchanged, and quoteReplacement keeps any
                // $ or \ in a body literal.
                Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(t);
                StringBuilder b = new StringBuilder();
                while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(b);
                t = b.toString();
            }
            if (values) {
                // Rule 3: <id name="x"/> shorthand.
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>");
                // Rule 5: fraction dimens.
                t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                // Rule 6: no format on android: attrs.
                t = t.replaceAll("(<attr\\s+name=\"android:[\\w]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[\\w]+\")", "<attr $1");
                // Rule 7: android: attrs the framework lacks become local attrs; style items for them go.
                Matcher m = Pattern.compile("<attr\\s+name=\"android:(\\w+)\"\\s*/>").matcher(t);
                // Maps <attr name="android:foo"/> with foo missing from the framework to <attr
                // name="android_foo" format="float|reference"/>.
                StringBuilder b = new StringBuilder();
                while (m.find())
                    m.appendReplacement(b, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group())
                            : "<attr name=\"android_" + m.group(1) + "\" format=\"float|reference\"/>");
                m.appendTail(b);
                t = b.toString();
                // Drops a style item for an unknown android: attribute, whether self-closed or
                // holding plain text; an item with nested tags is not matched.
                m = Pattern.compile("<item\\s+name=\"android:(\\w+)\"\\s*(/>|>[^<]*</item>)").matcher(t);
                b = new StringBuilder();
                while (m.find())
                    m.appendReplacement(b, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
                m.appendTail(b);
                t = b.toString();
            } else {
                // Rule 4: forward @id references.
                t = t.replaceAll("\"@id/", "\"@+id/");
                // In non-values files, removes android:name="..." attributes the framework lacks,
                // together with the whitespace before them.
                Matcher m = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(t);
                StringBuilder b = new StringBuilder();
                while (m.find())
                    m.appendReplacement(b, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
                m.appendTail(b);
                t = b.toString();
            }
            // Files are rewritten only when the text changed.
            if (!t.equals(o)) Files.writeString(f, t);
        }
    }

    static List<Path> xmlFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    /**
     * Directories' own times count too; lastModified gives 0 for a file it cannot read.
     */
    static long newest(Path p) throws IOException {
        if (!Files.exists(p)) return 0;
        try (Stream<Path> s = Files.walk(p)) {
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    /**
     * A missing source still yields an empty target dir. The walk lists each dir before its
     * contents, so parents exist before files are copied.
     */
    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.exists(from)) { Files.createDirectories(to); return; }
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(t);
                else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts children before their parent, so each dir is empty when it
            // is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
