#!/usr/bin/env python3
"""Android steps of the Maven build (run by maven-antrun in generate-sources).

1. target/app-src: the sources the build compiles, as links to src/main/java and the
   library stand-ins in stubs/ (all but stubs/server), less what build/excluded-sources.txt names.
2. The AARs that maven-dependency-plugin copied to target/aar-files: their classes go into
   target/classes, their res/ to target/aar-res/<name>, patched for Debian's aapt (API 29).
3. aapt links src/main/res with the libraries' resources: R.java for the app, target/R.txt and
   target/resources.ap_, which Robolectric reads (target/generated-test-resources).
4. A small R class for each library package, holding the symbols of its own R.txt.
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, "target")
APP_PACKAGE = "com.valrolor.collegeconnect"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "http://schemas.android.com/apk/res/android"


def sources():
    patterns = []
    with open(os.path.join(BASE, "build", "excluded-sources.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                patterns.append(line)
    out = os.path.join(T, "app-src")
    shutil.rmtree(out, ignore_errors=True)
    roots = [os.path.join(BASE, "src", "main", "java")]
    roots += sorted(d for d in glob.glob(os.path.join(BASE, "stubs", "*")) if os.path.isdir(d) and not d.endswith("server"))
    excluded = 0
    for root in roots:
        for dirpath, _, names in os.walk(root):
            for name in names:
                if not name.endswith((".kt", ".java")):
                    continue
                full = os.path.join(dirpath, name)
                rel = os.path.relpath(full, BASE)
                if any(fnmatch.fnmatch(rel, p) for p in patterns):
                    excluded += 1
                    continue
                dest = os.path.join(out, os.path.relpath(rel, os.path.relpath(root, BASE)))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(full, dest)
    print("app-src: %d files left out by build/excluded-sources.txt" % excluded)


def framework_resources():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True, check=True).stdout
    found = set()
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+):", out):
        found.add((m.group(1), m.group(2)))
    return found


def unpack_aars():
    aars = sorted(glob.glob(os.path.join(T, "aar-files", "*.aar")))
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        d = os.path.join(T, "aar", name)
        stamp = os.path.join(d, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(d, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            open(stamp, "w").close()
        for jar in [os.path.join(d, "classes.jar")] + glob.glob(os.path.join(d, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for member in z.namelist():
                        if member.endswith((".class", ".kotlin_module")) and not os.path.exists(os.path.join(classes, member)):
                            z.extract(member, classes)
        manifest = open(os.path.join(d, "AndroidManifest.xml")).read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libs.append((name, d, package))
    return libs


def strip_comments(text):
    return re.sub(r"<!--.*?-->", "", text, flags=re.S)


def patch_resources(libs, fw):
    fw_attrs = {n for t, n in fw if t == "attr"}
    out_root = os.path.join(T, "aar-res")
    stamp = os.path.join(out_root, ".patched")
    dirs = []
    for name, d, _ in libs:
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            dirs.append(os.path.join(out_root, name))
    if os.path.exists(stamp) and open(stamp).read() == "\n".join(dirs):
        return dirs
    shutil.rmtree(out_root, ignore_errors=True)
    for name, d, _ in libs:
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            shutil.copytree(os.path.join(d, "res"), os.path.join(out_root, name))
    files = [f for r in dirs for f in glob.glob(os.path.join(r, "**", "*.xml"), recursive=True)]
    macros = {}
    for f in files:
        text = open(f, encoding="utf-8").read()
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, flags=re.S):
            macros[m.group(1)] = m.group(2).strip()
    ids = set()

    def fix_android_ref(m):
        typ, nm = m.group(1), m.group(2)
        if (typ, nm) in fw:
            return m.group(0)
        if typ == "color":
            return "#FF808080"
        return m.group(0)

    for f in files:
        text = open(f, encoding="utf-8").read()
        orig = text
        text = strip_comments(text)
        text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
        text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
        text = re.sub(r"@android:(\w+)/([\w.]+)", fix_android_ref, text)

        def fix_styleable(m):
            body, seen, kept = m.group(2), set(), []
            for a in re.finditer(r"<attr\b[^>]*?(/>|>.*?</attr>)", body, flags=re.S):
                s = a.group(0)
                n = re.search(r'name="([^"]+)"', s).group(1)
                if n in seen:
                    continue
                seen.add(n)
                if n.startswith("android:"):
                    if n[8:] not in fw_attrs:
                        s = '<attr name="cc_missing_%s"/>' % n.replace(":", "_")
                    else:
                        s = re.sub(r'\s+format="[^"]*"', "", s)
                kept.append(s)
            return m.group(1) + "\n".join(kept) + "</declare-styleable>"

        text = re.sub(r"(<declare-styleable[^>]*>)(.*?)</declare-styleable>", fix_styleable, text, flags=re.S)

        def fix_item(m):
            return "" if m.group(1) not in fw_attrs else m.group(0)

        text = re.sub(r'<item\s+name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)', fix_item, text, flags=re.S)
        text = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in fw_attrs or "/values" in f else "", text)
        for m in re.finditer(r'"@id/([\w.]+)"', text):
            ids.add(m.group(1))
        for m in re.finditer(r">@id/([\w.]+)<", text):
            ids.add(m.group(1))
        if text != orig:
            open(f, "w", encoding="utf-8").write(text)
    compat = os.path.join(out_root, "_compat", "values")
    os.makedirs(compat, exist_ok=True)
    with open(os.path.join(compat, "compat.xml"), "w") as c:
        c.write("<resources>\n")
        c.write('  <attr name="cc_missing_android_lStar" format="float"/>\n')
        for i in sorted(ids):
            c.write('  <item type="id" name="%s"/>\n' % i)
        c.write("</resources>\n")
    dirs.append(os.path.join(out_root, "_compat"))
    open(stamp, "w").write("\n".join(dirs))
    return dirs


def app_resource_ids():
    """Every @id/x that the app's own resources refer to, for aapt1, which creates only @+id."""
    ids = set()
    plus = set()
    for f in glob.glob(os.path.join(BASE, "src", "main", "res", "**", "*.xml"), recursive=True):
        text = open(f, encoding="utf-8").read()
        ids.update(re.findall(r'"@id/([\w.]+)"', text))
        plus.update(re.findall(r'"@\+id/([\w.]+)"', text))
        plus.update(re.findall(r'<item\s+(?:type="id"\s+name|name="[^"]*"\s+type="id")="?([\w.]*)', text))
    return ids - plus


def aapt(res_dirs):
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    app_res = os.path.join(BASE, "src", "main", "res")
    extra = os.path.join(T, "app-ids", "values")
    os.makedirs(extra, exist_ok=True)
    with open(os.path.join(extra, "ids.xml"), "w") as f:
        f.write("<resources>\n%s</resources>\n" % "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(app_resource_ids())))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src", "main", "AndroidManifest.xml")]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for d in res_dirs + [os.path.dirname(extra)]:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--output-text-symbols", T, "-F", os.path.join(T, "resources.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")


def read_symbols(path):
    sym = {}
    for line in open(path):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            sym[(parts[1], parts[2])] = (parts[0], parts[3])
    return sym


def library_r(libs):
    final = read_symbols(os.path.join(T, "R.txt"))
    gen = os.path.join(T, "generated-sources", "r")
    by_package = {}
    for name, d, package in libs:
        rtxt = os.path.join(d, "R.txt")
        if package == APP_PACKAGE or not os.path.exists(rtxt):
            continue
        by_package.setdefault(package, {}).update(read_symbols(rtxt))
    missing = []
    for package, syms in by_package.items():
        if not syms:
            continue
        types = {}
        for (typ, nm), (kind, _) in syms.items():
            key = (typ, nm)
            if typ == "styleable" and nm.endswith("_android_lStar"):
                key = (typ, nm[: -len("android_lStar")] + "cc_missing_android_lStar")
            if key in final:
                value = final[key][1]
            else:
                missing.append("%s %s %s" % (package, typ, nm))
                value = "{ }" if kind == "int[]" else "0"
            types.setdefault(typ, []).append((kind, nm, value))
        path = os.path.join(gen, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write("package %s;\n\npublic final class R {\n" % package)
            for typ in sorted(types):
                f.write("  public static final class %s {\n" % typ)
                for kind, nm, value in sorted(types[typ], key=lambda x: x[1]):
                    if kind == "int[]":
                        f.write("    public static final int[] %s = %s;\n" % (nm, value))
                    else:
                        f.write("    public static final int %s = %s;\n" % (nm, value))
                f.write("  }\n")
            f.write("}\n")
    open(os.path.join(T, "r-missing.txt"), "w").write("\n".join(missing) + "\n")


def test_config():
    d = os.path.join(T, "generated-test-resources", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src", "main", "AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    # kapt regenerates the Room and Dagger classes from the current sources each build; left-over
    # outputs of an earlier build make it skip classes (e.g. the *_MembersInjector classes).
    # Dagger also skips a class whose earlier compiled copy it finds in target/classes, which the
    # compiler plugin then deletes as stale: the app's own classes are compiled afresh.
    for d in ("generated-sources/kapt", "kaptStubs", "kapt-classes", "kaptIncrementalData",
              "classes/com/valrolor", "maven-status"):
        shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    sources()
    libs = unpack_aars()
    res_dirs = patch_resources(libs, framework_resources())
    aapt(res_dirs)
    library_r(libs)
    test_config()
