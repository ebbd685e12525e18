#!/usr/bin/env python3
"""Build helper run by the pom (generate-sources): what the Android Gradle plugin would do.

1. unpacks each AAR that maven-dependency-plugin copied to target/aar, puts its classes.jar and libs/*.jar
   into target/classes;
2. rewrites the unpacked copies of the AARs' resources so that Debian's aapt (v1) accepts them;
3. links src/main/res with them against framework-res.apk: R.java into the compiled sources, target/app.ap_
   for Robolectric;
4. writes an R class for each library package, whose nested classes extend the app's, so library code finds
   its resource ids;
5. writes com/android/tools/test_config.properties, which tells Robolectric where the resources are.
Usage: python3 build/android.py <target dir>
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.zenterix.dgr.punjab_msewa"
# Packages whose R is read by the app's code but that no AAR here brings (their stand-ins live in stubs/).
EXTRA_R_PACKAGES = ["com.inderbagga.image"]

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(target)
aar_dir = os.path.join(target, "aar")
unpacked = os.path.join(target, "aar-x")
classes = os.path.join(target, "classes")
main_src = os.path.join(target, "main-src")


def unpack(aar, dest, classes=classes):
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if n.endswith("/") or n.upper().startswith("META-INF/MANIFEST") or n.upper().endswith((".SF", ".RSA", ".DSA")):
                    continue
                out = os.path.join(classes, n)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with z.open(n) as src, open(out, "wb") as dst:
                    shutil.copyfileobj(src, dst)


def fix_resources(res):
    """Rewrites aapt2-only constructs into what aapt v1 reads."""
    for d in list(os.listdir(res)):
        m = re.search(r"-v(\d+)$", d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for d in os.listdir(res):
        if not d.startswith("values"):
            continue
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            t = open(p, encoding="utf-8").read()
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t):
                macros[name] = value
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if not f.endswith(".xml"):
                continue
            t = open(p, encoding="utf-8").read()
            o = t
            if d.startswith("values"):
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
                t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', t)
                t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", t)
                t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
                t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            else:
                t = t.replace('"@id/', '"@+id/')
            for name, value in macros.items():
                t = t.replace("@macro/" + name, value)
            if t != o:
                open(p, "w", encoding="utf-8").write(t)


ATTR = re.compile(r'<attr (?:format="([^"]*)" name="([^"]+)"|name="([^"]+)" format="([^"]*)")')


def unify_attr_formats(res_dirs):
    """aapt v1 refuses an attr that two libraries declare with different formats: give all the union."""
    files = [os.path.join(r, d, f) for r in res_dirs for d in os.listdir(r) if d.startswith("values")
             for f in os.listdir(os.path.join(r, d)) if f.endswith(".xml")]
    formats = {}
    for p in files:
        for f1, n1, n2, f2 in ATTR.findall(open(p, encoding="utf-8").read()):
            formats.setdefault(n1 or n2, set()).add(f1 or f2)
    union = {n: "|".join(sorted({x for f in fs for x in f.split("|")})) for n, fs in formats.items() if len(fs) > 1}
    for p in files:
        t = open(p, encoding="utf-8").read()
        o = ATTR.sub(lambda m: f'<attr format="{union[m.group(2) or m.group(3)]}" name="{m.group(2) or m.group(3)}"'
                     if (m.group(2) or m.group(3)) in union else m.group(0), t)
        if o != t:
            open(p, "w", encoding="utf-8").write(o)


def library_package(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def main():
    os.makedirs(classes, exist_ok=True)
    res_dirs, packages = [], set(EXTRA_R_PACKAGES)
    stamp = os.path.join(unpacked, ".done")
    fresh = not os.path.exists(stamp)
    for aar in sorted(os.listdir(aar_dir)):
        dest = os.path.join(unpacked, aar[:-4])
        if fresh:
            shutil.rmtree(dest, ignore_errors=True)
            unpack(os.path.join(aar_dir, aar), dest)
            if os.path.isdir(os.path.join(dest, "res")):
                fix_resources(os.path.join(dest, "res"))
        if os.path.isdir(os.path.join(dest, "res")) and os.listdir(os.path.join(dest, "res")):
            res_dirs.append(os.path.join(dest, "res"))
        pkg = library_package(os.path.join(dest, "AndroidManifest.xml"))
        if pkg:
            packages.add(pkg)
    if fresh:
        unify_attr_formats(res_dirs)
        for aar in sorted(os.listdir(os.path.join(target, "aar-test"))):
            unpack(os.path.join(target, "aar-test", aar), os.path.join(unpacked, "test-" + aar[:-4]),
                   os.path.join(target, "test-classes"))
    open(stamp, "w").close()

    gen = os.path.join(target, "generated-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    assets = os.path.join(root, "src", "main", "assets")
    if not os.path.isdir(assets):
        assets = os.path.join(target, "assets")
        os.makedirs(assets, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "-S", os.path.join(root, "src", "main", "res")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-A", assets, "-J", gen, "-F", os.path.join(target, "app.ap_")]
    subprocess.run(cmd, check=True)

    r_path = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    r_java = open(r_path, encoding="utf-8").read()
    r_java = r_java.replace("public static final class", "public static class")
    types = re.findall(r"public static class (\w+) \{", r_java)
    app_r_dir = os.path.join(main_src, *APP_PACKAGE.split("."))
    os.makedirs(app_r_dir, exist_ok=True)
    open(os.path.join(app_r_dir, "R.java"), "w", encoding="utf-8").write(r_java)
    for pkg in sorted(packages - {APP_PACKAGE}):
        d = os.path.join(main_src, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        body = "".join(f"  public static final class {t} extends {APP_PACKAGE}.R.{t} {{}}\n" for t in types)
        open(os.path.join(d, "R.java"), "w", encoding="utf-8").write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")

    cfg = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, "test_config.properties"), "w").write(
        f"android_merged_manifest={os.path.join(root, 'src', 'main', 'AndroidManifest.xml')}\n"
        f"android_merged_assets={assets}\n"
        f"android_resource_apk={os.path.join(target, 'app.ap_')}\n"
        f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main()
