/*
 * Runs one pass in a fixed order, and each step depends on the one before it. unpackAars returns
 * the AAR folders that hold resources, and that list feeds two later steps. pinOwnR must see every
 * defined resource before it pins any. runAapt then links those same folders as overlays and
 * compiles target/res-gen, which pinOwnR has filled, last of all. The only shared state is the two
 * static paths, set from the arguments before any step runs. The marker files .unpacked and
 * .aar-classes, and the timestamps of the flat archives, let a rerun skip work whose inputs have
 * not changed.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin in generate-sources with the JDK's
 * single-file launcher:
 * - unpacks each AAR of target/aar-files: its classes into target/classes, its res/ beside it,
 *   rewritten once for Debian's aapt2 (2.19) and the API-29 framework it links against;
 * - copies src/main/java less the pom's exclude list into target/src-main, the source root Maven compiles;
 * - pins every resource of the hand-written R classes (com.teldalio.common.R, com.teldalio.mitangtv.R)
 *   to its number in a generated public.xml;
 * - runs aapt2: the resource apk target/resources.ap_ and R.java for the manifest package and the
 *   library packages (aapt v1 can't: it wants attr as the first type, and the R classes pin it at 0x04);
 * - writes com/android/tools/test_config.properties, where Robolectric finds the apk and manifest.
 */
public class AndroidRes {
    /**
     * Passed to aapt2 link as -I; if the file is absent the link exits non-zero and run throws.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** R packages of libraries that the code imports but whose AARs are not served. */
    static final List<String> FOREIGN_R = List.of("com.qq.e", "com.qq.e.union.tools", "com.yalantis.ucrop");
    /** Hand-written R classes: aapt must not write these packages. */
    static final List<String> OWN_R = List.of("com/teldalio/common/R.java", "com/teldalio/mitangtv/R.java");
    /** Framework attributes newer than API 29, which the framework we link against lacks. */
    static final List<String> NEWER_ATTRS = List.of("lStar", "fontVariationSettings", "ttcIndex");

    /**
     * Assigned once in main before any step, and every step resolves its paths against them, so a
     * step called without main meets null.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        for (String s : args) {
            // Each argument is split at its first '=', so a value may itself contain '='; a
            // repeated key keeps its last value.
            int i = s.indexOf('=');
            a.put(s.substring(0, i), s.substring(i + 1));
        }
        // base, target and package are read with get, so a missing one yields null; only excludes
        // has a default.
        base = Paths.get(a.get("base"));
        target = Paths.get(a.get("target"));
        // Must come first: fixRes rewrites the AAR res folders and adds predeclared ids, and both
        // pinOwnR and aapt2 read the result.
        List<Path> aarRes = unpackAars();
        copySources(a.getOrDefault("excludes", ""));
        Path gen = target.resolve("res-gen");
        pinOwnR(gen, aarRes);
        runAapt(a.get("package"), gen, aarRes);
        writeTestConfig(a.get("package"));
    }

    // ---------------------------------------------------------------- AARs

    static List<Path> unpackAars() throws IOException {
        Path dir = target.resolve("aar-files"), out = target.resolve("aars");
        Path classes = target.resolve("classes");
        List<Path> res = new ArrayList<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting fixes the order of jar extraction and of the returned list; where two jars
            // carry the same entry, the later name wins through REPLACE_EXISTING.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path into = out.resolve(name);
            Path done = into.resolve(".unpacked");
            // Unpacks again when the marker is missing or older than the AAR, for example when the
            // AAR was replaced; deleting first drops files the new AAR lacks, and fixRes runs only
            // on this fresh copy.
            if (!Files.exists(done) || Files.getLastModifiedTime(done).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                deleteTree(into);
                unzip(aar, into);
                for (Path jar : jarsOf(into)) unzip(jar, classes);
                if (Files.isDirectory(into.resolve("res"))) fixRes(into);
                // The marker is written last, so an unpack that fails midway leaves no marker and
                // the next run repeats it.
                Files.writeString(done, "");
            } else if (!Files.exists(classes.resolve(".aar-classes"))) {
                for (Path jar : jarsOf(into)) unzip(jar, classes);
            }
            // An AAR with no res, or one left empty after the -v pruning, takes no part in pinning
            // or linking.
            if (Files.isDirectory(into.resolve("res")) && !isEmptyDir(into.resolve("res"))) res.add(into);
        }
        // Needed when no AAR put anything into classes, since writeString does not create folders.
        Files.createDirectories(classes);
        Files.writeString(classes.resolve(".aar-classes"), "");
        return res;
    }

    static List<Path> jarsOf(Path aarDir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
            s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
        }
        return jars;
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path p = into.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves the target folder, such as ../x, is
                // skipped and not written.
                if (!p.startsWith(into)) continue;
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                // Parent folders are created here because an archive may list files without their
                // directory entries.
                Files.createDirectories(p.getParent());
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites an AAR's res (written for a newer aapt2 and framework) into what Debian's aapt2 and API 29 read. */
    static void fixRes(Path aarDir) throws IOException {
        Path res = aarDir.resolve("res");
        // Resources of a framework newer than the one we link against: the runtime falls back to
        // the unqualified ones.
        try (Stream<Path> s = Files.list(res)) {
            for (Path d : s.collect(Collectors.toList())) {
                Matcher m = Pattern.compile("-v(\\d+)").matcher(d.getFileName().toString());
                // values-v31 gives 31 > 29 and is deleted, while drawable-v21 stays; find() takes
                // the first -vN in the name.
                if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
            }
        }
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        // Collects every macro from all files into one map before any substitution, so a reference
        // can use a macro from another file; a repeated name keeps the last value read.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path x : xmls) {
            String t = Files.readString(x);
            Matcher m = macro.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Set<String> declaredIds = new HashSet<>();
        Pattern idDecl = Pattern.compile("<item (?:name=\"([^\"]+)\" type=\"id\"|type=\"id\" name=\"([^\"]+)\")");
        for (Path x : xmls) {
            // o keeps the text as read, so only files that really changed are written back.
            String t = Files.readString(x), o = t;
            t = macro.matcher(t).replaceAll("");
            // A reference is replaced only when a quote follows it (attribute value) or when it
            // sits between > and < (element text); for example >@macro/m< becomes the macro's
            // trimmed value.
            for (Map.Entry<String, String> e : macros.entrySet())
                t = t.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                        .replace(">@macro/" + e.getKey() + "<", ">" + e.getValue() + "<");
            // Both <id name="x"/> and an empty <id name="x"></id> become <item type="id"
            // name="x"/>, which the scan below also recognises.
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // Drops format from android: attrs, whichever of name and format comes first.
            t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                    .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
            // <dimen name="w">50%</dimen> becomes <item type="dimen" format="fraction"
            // name="w">50%</item>.
            t = t.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                    "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // Each newer attr loses its declaration, its uses as an XML attribute, and its style
            // items.
            for (String attr : NEWER_ATTRS) {
                t = t.replaceAll("\\s*<attr name=\"android:" + attr + "\"\\s*/>", "")
                        .replaceAll("\\s+android:" + attr + "=\"[^\"]*\"", "")
                        .replaceAll("\\s*<item name=\"android:" + attr + "\">[^<]*</item>", "");
            }
            if (!t.equals(o)) Files.writeString(x, t);
            // Scans the rewritten text, so ids converted from <id> above count as declared.
            Matcher m = idDecl.matcher(t);
            while (m.find()) declaredIds.add(m.group(1) != null ? m.group(1) : m.group(2));
        }
        // A layout may name @id/x before the @+id/x that declares it: declare every id of R.txt up front.
        Path rtxt = aarDir.resolve("R.txt");
        // Without R.txt no file is written; with it the file is written even when it declares no
        // ids.
        if (Files.exists(rtxt)) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String line : Files.readAllLines(rtxt)) {
                String[] f = line.split(" ");
                // Matches R.txt lines shaped "int id name value"; ids already declared are skipped
                // so none is defined twice.
                if (f.length >= 3 && f[0].equals("int") && f[1].equals("id") && !declaredIds.contains(f[2]))
                    sb.append("  <item type=\"id\" name=\"").append(f[2]).append("\"/>\n");
            }
            Files.createDirectories(res.resolve("values"));
            Files.writeString(res.resolve("values/zz_aapt1_predeclared_ids.xml"), sb.append("</resources>\n"));
        }
    }

    // ---------------------------------------------------------------- sources

    static void copySources(String excludes) throws IOException {
        Path src = base.resolve("src/main/java"), out = target.resolve("src-main");
        List<PathMatcher> ex = new ArrayList<>();
        // Globs are whitespace-separated; an empty excludes string yields no matcher, so every
        // file is copied.
        for (String g : excludes.trim().split("\\s+"))
            if (!g.isEmpty()) ex.add(FileSystems.getDefault().getPathMatcher("glob:" + g));
        // Clearing the output first removes files that have since been excluded or deleted from
        // src.
        deleteTree(out);
        int copied = 0, left = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = src.relativize(p);
                if (ex.stream().anyMatch(m -> m.matches(rel))) { left++; continue; }
                Path q = out.resolve(rel.toString());
                Files.createDirectories(q.getParent());
                Files.copy(p, q);
                copied++;
            }
        }
        System.out.println("[AndroidRes] sources: " + copied + " in the build, " + left + " excluded");
    }

    // ---------------------------------------------------------------- public.xml

    /** Reads the nested classes of a hand-written R: type -> (name -> value). */
    static Map<String, Map<String, Integer>> readR(Path r) throws IOException {
        Map<String, Map<String, Integer>> types = new LinkedHashMap<>();
        // type holds the most recently opened nested class, and a field seen before any class is
        // ignored.
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        Pattern field = Pattern.compile("public static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        for (String line : Files.readAllLines(r)) {
            Matcher c = cls.matcher(line);
            if (c.find()) { type = c.group(1); continue; }
            Matcher f = field.matcher(line);
            // styleable values are array indices, not resource ids, so they are never pinned.
            if (f.find() && type != null && !type.equals("styleable")) {
                String v = f.group(2);
                // Hex goes through long so that values with the top bit set still parse;
                // 0x7f010000 gives 2130771968.
                int n = v.startsWith("0x") ? (int) Long.parseLong(v.substring(2), 16) : Integer.parseInt(v);
                types.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(f.group(1), n);
            }
        }
        return types;
    }

    /** Resources defined in a res folder, as "type/name". */
    static Set<String> definedResources(Path res) throws IOException {
        Set<String> defined = new HashSet<>();
        if (!Files.isDirectory(res)) return defined;
        Pattern values = Pattern.compile("<(string|color|dimen|style|attr|bool|integer|array|string-array|integer-array|plurals|drawable|declare-styleable)\\s[^>]*?name=\"([^\"]+)\"");
        Pattern item = Pattern.compile("<item\\s[^>]*?(?:type=\"(\\w+)\"[^>]*?name=\"([^\"]+)\"|name=\"([^\"]+)\"[^>]*?type=\"(\\w+)\")");
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // The type comes from the folder name before its first '-', so drawable-xxhdpi
                // gives drawable; the name stops at the first dot, so ic.9.png gives ic.
                String dir = p.getParent().getFileName().toString(), type = dir.split("-")[0];
                String name = p.getFileName().toString().replaceFirst("\\..*$", "");
                // Non-XML files such as images are not read, so they can define only their own
                // type/name.
                String text = p.toString().endsWith(".xml") ? Files.readString(p) : "";
                if (type.equals("values")) {
                    Matcher m = values.matcher(text);
                    while (m.find()) {
                        String t = m.group(1);
                        // string-array and integer-array are both recorded as array/name.
                        if (t.endsWith("-array")) t = "array";
                        defined.add(t + "/" + m.group(2));
                    }
                    m = item.matcher(text);
                    while (m.find()) defined.add(m.group(1) != null ? m.group(1) + "/" + m.group(2) : m.group(4) + "/" + m.group(3));
                } else {
                    defined.add(type + "/" + name);
                }
                // @+id/x counts in any file, values included.
                Matcher m = newId.matcher(text);
                while (m.find()) defined.add("id/" + m.group(1));
            }
        }
        return defined;
    }

    static void pinOwnR(Path gen, List<Path> aarRes) throws IOException {
        Path src = base.resolve("src/main/java");
        // Uses the AAR res after fixRes, so ids predeclared from R.txt count as defined.
        Set<String> defined = definedResources(base.resolve("src/main/res"));
        for (Path aar : aarRes) defined.addAll(definedResources(aar.resolve("res")));
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Maps each value to the first type/name that took it across both R files; the same key at
        // the same value is pinned once, and two keys sharing a value throw.
        Map<Integer, String> seen = new HashMap<>();
        List<String> undefined = new ArrayList<>();
        for (String own : OWN_R) {
            Path r = src.resolve(own);
            // A missing R file is skipped without error.
            if (!Files.exists(r)) continue;
            for (Map.Entry<String, Map<String, Integer>> t : readR(r).entrySet()) {
                for (Map.Entry<String, Integer> f : t.getValue().entrySet()) {
                    String key = t.getKey() + "/" + f.getKey();
                    String was = seen.putIfAbsent(f.getValue(), key);
                    if (was != null) {
                        if (!was.equals(key)) throw new IllegalStateException(key + " and " + was + " share " + f.getValue());
                        continue;
                    }
                    // An id needs no definition elsewhere: its entry in ids.xml declares it, so it
                    // is always pinned.
                    if (t.getKey().equals("id")) {
                        ids.append("  <item type=\"id\" name=\"").append(f.getKey()).append("\"/>\n");
                    } else if (!defined.contains(key)) {
                        undefined.add(key);
                        continue;
                    }
                    // Writes eight hex digits; 2130771980 becomes 0x7f01000c.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t.getKey(), f.getKey(), f.getValue()));
                }
            }
        }
        Path values = gen.resolve("values");
        Files.createDirectories(values);
        Files.writeString(values.resolve("public.xml"), pub.append("</resources>\n"));
        Files.writeString(values.resolve("ids.xml"), ids.append("</resources>\n"));
        if (!undefined.isEmpty())
            System.out.println("[AndroidRes] " + undefined.size() + " R entries have no resource yet and are not pinned");
    }

    // ---------------------------------------------------------------- aapt

    /** aapt2 compile of one res folder into a flat archive, only when the folder is newer than it. */
    static Path compileRes(Path res, Path flat, boolean always) throws Exception {
        if (always || !Files.exists(flat)) {
            Files.createDirectories(flat.getParent());
            run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", flat.toString()));
        }
        return flat;
    }

    static void runAapt(String pkg, Path gen, List<Path> aarRes) throws Exception {
        Path javaOut = target.resolve("generated-sources/aapt"), flats = target.resolve("aapt2");
        // Clearing this folder keeps R classes of packages no longer linked from surviving.
        deleteTree(javaOut);
        Files.createDirectories(javaOut);
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "--auto-add-overlay",
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK,
                "--java", javaOut.toString(), "-o", target.resolve("resources.ap_").toString()));
        // A TreeSet keeps the package list sorted and free of duplicates.
        Set<String> extra = new TreeSet<>(FOREIGN_R);
        // Overlays in rising priority: the libraries, then the app's res, then the pins.
        for (Path aar : aarRes) {
            Path flat = flats.resolve(aar.getFileName() + ".zip");
            // A flat archive older than its AAR's .unpacked marker is deleted, so compileRes
            // rebuilds it from the re-unpacked res.
            if (Files.exists(flat) && Files.getLastModifiedTime(flat).compareTo(Files.getLastModifiedTime(aar.resolve(".unpacked"))) < 0)
                Files.delete(flat);
            cmd.addAll(List.of("-R", compileRes(aar.resolve("res"), flat, false).toString()));
            Path rtxt = aar.resolve("R.txt");
            // An AAR whose R.txt is non-empty must also have AndroidManifest.xml, or readString
            // throws.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(aar.resolve("AndroidManifest.xml")));
                if (m.find()) extra.add(m.group(1));
            }
        }
        // The app and pin folders have no freshness marker, so they are always recompiled.
        cmd.addAll(List.of("-R", compileRes(base.resolve("src/main/res"), flats.resolve("app.zip"), true).toString()));
        cmd.addAll(List.of("-R", compileRes(gen, flats.resolve("pins.zip"), true).toString()));
        // The manifest package always gets an R class, so it is removed from the extras.
        extra.remove(pkg);
        cmd.addAll(List.of("--extra-packages", String.join(":", extra)));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // run throws on a non-zero exit, so the deletion and aliasing below happen only after a
        // successful link.
        run(cmd);
        // The hand-written R classes stand in place of aapt's for these packages.
        for (String own : OWN_R) Files.deleteIfExists(javaOut.resolve(own));
        aliasNewerAttrs(javaOut);
    }

    /**
     * Library code reads R.styleable.X_android_ATTR for the NEWER_ATTRS, which were dropped from the
     * styleables above; each such index is given the value of the library's own X_ATTR, which the
     * library reads as the fallback of the same value (e.g. ColorStateListItem_android_lStar).
     */
    static void aliasNewerAttrs(Path javaOut) throws IOException {
        List<Path> rs;
        try (Stream<Path> s = Files.walk(javaOut)) {
            rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        for (Path r : rs) {
            String t = Files.readString(r);
            StringBuilder add = new StringBuilder();
            for (String attr : NEWER_ATTRS) {
                // Matches the aapt form name=value with no spaces; ColorStateListItem_lStar=3
                // leads to ColorStateListItem_android_lStar=3 being added.
                Matcher m = Pattern.compile("public static final int (\\w+)_" + attr + "=(\\d+);").matcher(t);
                while (m.find())
                    if (!m.group(1).endsWith("_android") && !t.contains(" " + m.group(1) + "_android_" + attr + "="))
                        add.append("    public static final int ").append(m.group(1)).append("_android_").append(attr)
                                .append("=").append(m.group(2)).append(";\n");
            }
            if (add.length() == 0) continue;
            // An R.java with no styleable class is left unchanged; added lines go right after the
            // line that opens the class.
            int at = t.indexOf("public static final class styleable {");
            if (at < 0) continue;
            at = t.indexOf('\n', at) + 1;
            Files.writeString(r, t.substring(0, at) + add + t.substring(at));
        }
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output, with stderr merged in, is read fully before waitFor, so a full pipe cannot stall
        // the tool; it is printed only on failure.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (rc != 0) {
            System.out.println(out);
            // The message names only the tool and subcommand, e.g. "aapt2 link failed: 1".
            throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed: " + rc);
        }
    }

    static void writeTestConfig(String pkg) throws IOException {
        // Placed in target/classes, so the file is on the test classpath under com/android/tools.
        Path f = target.resolve("classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Files.writeString(f, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_custom_package=" + pkg + "\n");
    }

    // ---------------------------------------------------------------- files

    static boolean isEmptyDir(Path d) throws IOException {
        // Lists the folder lazily and stops at its first entry.
        try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order puts children before their parents, e.g. a/b/c before a/b, so each
            // folder is empty when it is deleted; a missing folder is a no-op.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
