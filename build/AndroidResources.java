/*
 * Build step run by Maven (exec-maven-plugin) before compilation, in place of the Android Gradle
 * plugin: unpacks the AARs on the dependency list, puts their classes on target/classes, patches
 * the library resources that Debian's aapt (aapt1) cannot read, compiles the app's resources with
 * theirs into the resource apk Robolectric loads, and writes the R classes of the app, of the base
 * module and of each library package.
 *
 * usage: java AndroidResources.java <aar classpath> <target dir> <manifest> <framework-res.apk> <res dir>...
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Paths are relative to the working directory the build runs in. The app, base-module and library
 * R classes all come from a single aapt run, so they share one set of ids.
 */
public class AndroidResources {
    static final String APP_PACKAGE = "com.kd.jx";
    /** Own packages that read their resources through an R of their own. */
    static final List<String> OWN_PACKAGES = List.of("com.base.jx");
    /** Library packages whose R the first commit ships already. */
    static final Set<String> SHIPPED_R = Set.of("com.ixnoza.drawabletextview");

    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[1]);
        Path manifest = Paths.get(args[2]);
        String framework = args[3];
        List<String> appRes = Arrays.asList(args).subList(4, args.length);
        Path aars = target.resolve("aars");
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        Path extraRes = target.resolve("aapt-extra-res");
        for (String aar : args[0].split(File.pathSeparator)) {
            // Blank entries and anything that is not an .aar, such as plain jars on the same
            // classpath, are skipped.
            if (aar.isBlank() || !aar.endsWith(".aar")) continue;
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aars.resolve(name);
            // The marker is written last, so an unpack that stops part way is redone in full on
            // the next run. An unpacked AAR is never re-extracted or re-patched while its marker
            // exists.
            if (!Files.exists(dir.resolve(".unpacked"))) {
                unzip(Paths.get(aar), dir, false);
                Files.createDirectories(dir.resolve("res"));
                patchRes(dir.resolve("res"));
                Path jar = dir.resolve("classes.jar");
                // With keepExisting, the first copy of a class written to target/classes wins over
                // later AARs and jars.
                if (Files.exists(jar)) unzip(jar, classes, true);
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path l : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(l, classes, true);
                    }
                }
                Files.writeString(dir.resolve(".unpacked"), "");
            }
            // Cached AARs still add their res, so every run passes every library to aapt.
            resDirs.add(dir.resolve("res"));
            Path m = dir.resolve("AndroidManifest.xml");
            if (Files.exists(m)) {
                // Only the first package attribute counts. A manifest without one adds no library
                // R.
                Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
                if (pm.find()) packages.add(pm.group(1));
            }
        }
        // android:lStar (API 31) is unknown to aapt1: its styleable entry becomes an app attr.
        Path extraValues = extraRes.resolve("values");
        Files.createDirectories(extraValues);
        Files.writeString(extraValues.resolve("lstar.xml"),
                "<resources>\n    <attr name=\"android_lStar\" format=\"float\"/>\n</resources>\n");

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework));
        // App res goes first, so its values win over libraries' values of the same name. Res paths
        // that are not directories are dropped.
        for (String r : appRes) if (Files.isDirectory(Paths.get(r))) cmd.addAll(List.of("-S", r));
        cmd.addAll(List.of("-S", extraRes.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        cmd.addAll(List.of("-J", gen.toString(), "-F", target.resolve("app.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failed aapt run stops the build before the app R is rewritten.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The app R keeps its final ids; its nested classes become open so that each other
        // package's R can extend them, and library bytecode links through the superclass.
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        // Only the classes lose final. Their int fields stay static final, so app code still
        // compiles against constant ids.
        String r = Files.readString(appR).replace("public static final class ", "public static class ");
        Files.writeString(appR, r);
        List<String> types = new ArrayList<>();
        Matcher tm = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (tm.find()) types.add(tm.group(1));
        // The app package is removed after the merge, so its own R is never overwritten. The
        // shipped library R classes are kept as they are.
        packages.addAll(OWN_PACKAGES);
        packages.remove(APP_PACKAGE);
        packages.removeAll(SHIPPED_R);
        for (String pkg : packages) {
            // Example: pkg com.base.jx with type layout gives "public static final class layout
            // extends com.kd.jx.R.layout {}". com.base.jx.R.layout.dialog_load then resolves to
            // the app's field.
            StringBuilder sb = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
            for (String t : types)
                sb.append("    public static final class ").append(t).append(" extends ").append(APP_PACKAGE)
                        .append(".R.").append(t).append(" {}\n");
            sb.append("}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }

    /**
     * Entries whose normalized path falls outside dest are skipped. Directory entries are always
     * created. With keepExisting, existing files are left untouched.
     */
    static void unzip(Path zip, Path dest, boolean keepExisting) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else if (!(keepExisting && Files.exists(out))) {
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** The edits of library res that aapt1 needs; never applied to the app's own res. */
    static void patchRes(Path res) throws IOException {
        // The listing is collected first because the loop deletes directories while it runs.
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.collect(Collectors.toList());
        }
        for (Path d : dirs) {
            Matcher v = Pattern.compile("-v(\\d+)").matcher(d.getFileName().toString());
            // Any folder with a -vNN qualifier of 30 or more is removed whole, e.g. values-v31 or
            // drawable-night-v30.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) {
                deleteTree(d);
                continue;
            }
            boolean values = d.getFileName().toString().startsWith("values");
            boolean layout = d.getFileName().toString().startsWith("layout");
            try (Stream<Path> s = Files.list(d)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String x = Files.readString(f, StandardCharsets.UTF_8), y = x;
                    if (values) {
                        y = y.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                        // Two patterns handle both attribute orders. References to android: attrs
                        // keep only their name, without format.
                        y = y.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                        y = y.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
                        // Style items that set android:lStar are dropped. Styleable references to
                        // it point to the app attr written to lstar.xml.
                        y = y.replaceAll("\\s*<item name=\"android:lStar\">[^<]*</item>", "");
                        y = y.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\"/>");
                        // Example: <dimen name="x">50%</dimen> becomes a fraction item with the
                        // value 50%.
                        y = y.replaceAll("<dimen name=\"([^\"]+)\">(-?[0-9.]+%)</dimen>",
                                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                    }
                    // Makes every id that a layout only references get declared there too.
                    if (layout) y = y.replace("\"@id/", "\"@+id/");
                    // Runs on every XML file, not only values.
                    y = y.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
                    // Only changed files are rewritten.
                    if (!y.equals(x)) Files.writeString(f, y, StandardCharsets.UTF_8);
                }
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parent directories.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
