#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for, run by pom.xml at initialize.

1. Unpacks the AARs that maven-dependency-plugin copied into target/aar/{main,test} and puts
   their classes into target/classes and target/test-classes, which are on the class paths of
   compile and test (Maven puts no AAR there).
2. Links src/main/res with the libraries' res by Debian's aapt against its framework-res.apk,
   with the ids of the checked-in R.java pinned in a generated values/public.xml. It writes the
   libraries' R classes to target/generated-sources/aapt (the app's own R.java stays as it is)
   and the resource apk that Robolectric loads.
3. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

APP_PACKAGE = "com.belvarex.alarm.donot.touchphone"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "{http://schemas.android.com/apk/res/android}"

base, target = sys.argv[1], sys.argv[2]
aar_dir = os.path.join(target, "aar")


def unpack(kind):
    libs = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, kind, "*.aar"))):
        out = os.path.join(aar_dir, "x", os.path.basename(aar)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
        libs.append(out)
    return libs


def extract_classes(libs, dest):
    for lib in libs:
        for jar in [os.path.join(lib, "classes.jar")] + sorted(glob.glob(os.path.join(lib, "libs", "*.jar"))):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(dest, [n for n in z.namelist() if n.endswith((".class", ".kotlin_module"))])


main_libs = unpack("main")
extract_classes(main_libs, os.path.join(target, "classes"))
extract_classes(unpack("test"), os.path.join(target, "test-classes"))

# androidx.core 1.8 declares android:lStar (API 31), which API 29's framework lacks: the attribute
# is dropped from its res and its R field later points at the library's own lStar.
# aapt 2's short form <id name=".."/> is written as aapt 1's <item type="id" name=".."/>.
for path in glob.glob(os.path.join(aar_dir, "x", "*", "res", "values*", "*.xml")):
    text = open(path, encoding="utf-8").read()
    fixed = re.sub(r'<id name=', '<item type="id" name=', re.sub(r'\s*<attr name="android:lStar"/>', "", text))
    if fixed != text:
        open(path, "w", encoding="utf-8").write(fixed)

# Resource names that the app's and the libraries' res define, by type.
lib_res = [os.path.join(lib, "res") for lib in main_libs if os.path.isdir(os.path.join(lib, "res"))]
app_res_src = os.path.join(base, "src", "main", "res")
defined, original = {}, {}
VALUE_TYPES = {"string", "color", "dimen", "style", "attr", "bool", "integer", "array", "string-array",
               "integer-array", "plurals", "drawable", "fraction", "id"}


def define(rtype, name):
    # R names a style's dots as underscores; public.xml takes the name as res writes it.
    defined.setdefault(rtype, set()).add(name.replace(".", "_"))
    original[(rtype, name.replace(".", "_"))] = name


for res in [app_res_src] + lib_res:
    for d in sorted(os.listdir(res)) if os.path.isdir(res) else []:
        rtype = d.split("-")[0]
        for f in sorted(os.listdir(os.path.join(res, d))):
            path = os.path.join(res, d, f)
            if rtype == "values":
                if not f.endswith(".xml") or f == "public.xml":
                    continue
                for el in ET.parse(path).getroot():
                    tag, name = el.tag, el.get("name")
                    if name is None:
                        continue
                    if tag == "item":
                        tag = el.get("type")
                    elif tag in ("string-array", "integer-array"):
                        tag = "array"
                    elif tag == "declare-styleable":
                        for a in el.findall("attr"):
                            if not a.get("name").startswith("android:"):
                                define("attr", a.get("name"))
                        continue
                    if tag in VALUE_TYPES:
                        define(tag, name)
            else:
                define(rtype, f.split(".")[0])
                if f.endswith(".xml"):
                    for m in re.finditer(r'@\+id/([A-Za-z0-9_.]+)', open(path, encoding="utf-8").read()):
                        define("id", m.group(1))

# public.xml: the checked-in R.java's ids for what res defines, then one pinned entry of each type
# that R.java does not name, from 0x7f15 up.
r_java = open(os.path.join(base, "src", "main", "java", *APP_PACKAGE.split("."), "R.java"), encoding="utf-8").read()
publics, r_types, r_ids = [], set(), []
for block in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", r_java, re.S):
    rtype = block.group(1)
    if rtype == "styleable":
        continue
    for name, value in re.findall(r"public static int (\w+) = (\d+);", block.group(2)):
        r_types.add(rtype)
        if rtype == "id":
            # aapt 1 does not see ids that only the libraries' layouts create for public.xml:
            # every id of R.java is declared in the app's res.
            r_ids.append(name)
            define("id", name)
        if name in defined.get(rtype, ()):
            publics.append((rtype, name, int(value)))
next_type = 0x15
for rtype in sorted(set(defined) - r_types):
    publics.append((rtype, sorted(defined[rtype])[0], 0x7f000000 | next_type << 16))
    next_type += 1

app_res = os.path.join(target, "app-res")
shutil.rmtree(app_res, ignore_errors=True)
if os.path.isdir(app_res_src):
    shutil.copytree(app_res_src, app_res)
os.makedirs(os.path.join(app_res, "values"), exist_ok=True)
with open(os.path.join(app_res, "values", "r_ids.xml"), "w", encoding="utf-8") as out:
    out.write("<resources>\n%s</resources>\n" % "".join('  <item type="id" name="%s"/>\n' % n for n in r_ids))
with open(os.path.join(app_res, "values", "public.xml"), "w", encoding="utf-8") as out:
    out.write("<resources>\n")
    for rtype, name, value in publics:
        out.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (rtype, original[(rtype, name)], value))
    out.write("</resources>\n")

gen = os.path.join(target, "generated-sources", "aapt")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
packages = []
for lib in main_libs:
    pkg = ET.parse(os.path.join(lib, "AndroidManifest.xml")).getroot().get("package")
    if pkg and pkg not in packages:
        packages.append(pkg)
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "--no-version-vectors",
       "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
       "-S", app_res] + [a for r in lib_res for a in ("-S", r)] + [
       "-J", gen, "--extra-packages", ":".join(packages), "-F", apk]
assets = os.path.join(base, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
subprocess.run(cmd, check=True)
os.remove(os.path.join(gen, *APP_PACKAGE.split("."), "R.java"))

core_r = os.path.join(gen, "androidx", "core", "R.java")
if os.path.exists(core_r):
    text = open(core_r, encoding="utf-8").read()
    m = re.search(r"public static int ColorStateListItem_lStar\s*=\s*(\d+);", text)
    if m and "ColorStateListItem_android_lStar" not in text:
        text = text.replace(m.group(0), m.group(0) + "\n        public static int ColorStateListItem_android_lStar=%s;" % m.group(1))
        open(core_r, "w", encoding="utf-8").write(text)

config = os.path.join(target, "robolectric-config", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as out:
    out.write("android_resource_apk=%s\n" % apk)
    out.write("android_merged_manifest=%s\n" % os.path.join(base, "src", "main", "AndroidManifest.xml"))
    out.write("android_merged_assets=%s\n" % assets)
    out.write("android_custom_package=%s\n" % APP_PACKAGE)
