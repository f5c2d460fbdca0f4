#!/usr/bin/env python3
"""The resource build: R classes and the resource table, with Debian's aapt (v1).

  python3 tools/resources.py     (run by `mvn process-sources`; needs target/aar/ opened)

1. Copies the res/ of each opened AAR (target/aar/<artifactId>/res) to target/res/libs/, changed
   where aapt v1 (Android 10 framework) refuses it: `<id name=..>` becomes `<item type="id" ..>`,
   `<macro>`s are put in place of their `@macro/..` references, an android attribute newer than
   the framework is declared as a local attribute `android_<name>` inside a styleable (so the
   field `<Styleable>_android_<name>` stays) and dropped from styles and layouts, a repeated
   attribute in a styleable is kept once, references to framework resources that API 29 lacks are
   dropped, and folders for API 30 on are left out.
2. `aapt package` over src/main/res and those copies makes target/res/resources.ap_ and R.java for
   the app's package, every package whose code reads R, and each library that reads its own R.
   src/main/res/values/public.xml fixes the numbers that the code writes; types 0x01 and 0x04 then
   trade places (see SWAP).
3. javac compiles the R classes into target/r-classes (on the main and test class paths, pom.xml).
4. Writes com/android/tools/test_config.properties for Robolectric to target/res/test-config.
Nothing is redone while no input changed since the last run (target/res/done.stamp).
"""
import glob
import os
import re
import shutil
import struct
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
AAR = os.path.join(ROOT, "target/aar")
OUT = os.path.join(ROOT, "target/res")
R_CLASSES = os.path.join(ROOT, "target/r-classes")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
APP_ASSETS = os.path.join(ROOT, "src/main/assets")
ANDROID_NS = "http://schemas.android.com/apk/res/android"

# Packages that the code reads R from, besides the manifest's own.
CODE_PACKAGES = [
    "de.quarevio.askcharlie", "de.talrato.profis.partner", "de.talrato.profis.partner.core",
    "de.talrato.profis.partner.pluginapi", "de.talrato.profis.partner.plugin.craftsmen",
    "de.talrato.profis.partner.plugin.craftsmen.forms", "de.talrato.profis.partner.plugin.lessons",
    "de.talrato.profis.partner.plugin.events", "de.talrato.profis.partner.plugin.mover",
    "de.talrato.profis.partner.plugin.portal", "de.talrato.profis.partner.plugin.yalivod.common",
    "de.talrato.profis.partner.plugin.baseui.ui", "de.talrato.profis.nativemessenger",
    "de.talrato.design", "de.talrato.partner.library", "biz.olaex.common", "unnamed",
]
# Libraries whose classes read their own R at run time.
LIBRARY_PACKAGES = [
    "androidx.activity", "androidx.appcompat", "androidx.appcompat.resources", "androidx.cardview", "coil.base",
    "coil3.core", "androidx.constraintlayout.widget", "androidx.coordinatorlayout", "androidx.core",
    "androidx.core.splashscreen", "androidx.customview.poolingcontainer", "androidx.drawerlayout",
    "androidx.compose.foundation", "androidx.fragment", "androidx.lifecycle.runtime", "androidx.lifecycle.viewmodel",
    "com.airbnb.lottie", "com.google.maps.android.compose", "com.google.android.material",
    "androidx.compose.material3", "androidx.media", "androidx.media3.exoplayer", "androidx.media3.ui",
    "com.google.android.gms.base", "com.google.android.gms.common", "com.google.android.gms.maps",
    "androidx.recyclerview", "androidx.savedstate", "io.sentry.android.replay", "androidx.startup",
    "androidx.swiperefreshlayout", "androidx.transition", "com.yalantis.ucrop", "androidx.compose.ui",
    "androidx.compose.ui.graphics", "androidx.viewpager2", "androidx.work",
]


def framework_public():
    """The framework's public resources, as {type: {name}}."""
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], stdout=subprocess.PIPE, text=True).stdout
    public = {}
    for m in re.finditer(r"spec resource 0x\w+ android:([\w-]+)/([\w.]+): flags=0x40000000", out):
        public.setdefault(m.group(1), set()).add(m.group(2))
    return public


class Normaliser:
    def __init__(self, public):
        self.public = public
        self.attrs = public.get("attr", set())
        self.macros = {}
        self.local_attrs = set()

    def known(self, value):
        """False for a reference to a framework resource that API 29 does not have."""
        m = re.match(r"^[@?](?:\*)?android:(?:([\w-]+)/)?([\w.]+)$", (value or "").strip())
        if not m:
            return True
        return m.group(2) in self.public.get(m.group(1) or "attr", set())

    def android_attr_ok(self, name):
        return not name.startswith("android:") or name[8:] in self.attrs

    def values(self, root):
        for el in list(root):
            if el.tag == "id":
                el.tag = "item"
                el.attrib = {"type": "id", "name": el.get("name")}
            elif el.tag == "dimen" and (el.text or "").strip().endswith("%"):
                el.tag = "item"
                el.set("type", "dimen")
            elif el.tag == "macro":
                root.remove(el)
            elif el.tag == "declare-styleable":
                seen = set()
                for attr in list(el):
                    name = attr.get("name", "")
                    if name in seen:
                        el.remove(attr)
                        continue
                    seen.add(name)
                    if not self.android_attr_ok(name):
                        attr.attrib = {"name": "android_" + name[8:]}
                        attr[:] = []
                        self.local_attrs.add("android_" + name[8:])
                    elif name.startswith("android:"):
                        attr.attrib = {"name": name}
                        attr[:] = []
            elif el.tag == "style":
                if not self.known(el.get("parent")):
                    el.set("parent", "")
                for item in list(el):
                    if not self.android_attr_ok(item.get("name", "")) or not self.known(item.text):
                        el.remove(item)
            elif el.tag == "attr" and el.get("name", "").startswith("android:") and not self.android_attr_ok(
                    el.get("name")):
                root.remove(el)
            elif el.get("name") is not None and not self.known(el.text):
                root.remove(el)
            for child in el.iter():
                if child.text and "@macro/" in child.text:
                    child.text = self.macros.get(child.text.strip()[7:], child.text)

    def layout(self, root):
        for el in root.iter():
            for key in list(el.attrib):
                if key.startswith("{%s}" % ANDROID_NS) and (key.split("}")[1] not in self.attrs
                                                            or not self.known(el.attrib[key])):
                    del el.attrib[key]
                elif "@macro/" in el.attrib[key]:
                    el.attrib[key] = self.macros.get(el.attrib[key].strip()[7:], el.attrib[key])
                elif el.attrib[key].startswith("@id/"):
                    el.attrib[key] = "@+id/" + el.attrib[key][4:]


def write(tree, path):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    tree.write(path, encoding="utf-8", xml_declaration=True)


def copy_library(norm, src, dest):
    for base, _, files in os.walk(src):
        folder = os.path.basename(base)
        version = re.search(r"-v(\d+)$", folder)
        if version and int(version.group(1)) > 29:
            continue
        for name in files:
            path = os.path.join(base, name)
            target = os.path.join(dest, os.path.relpath(path, src))
            if not name.endswith(".xml"):
                os.makedirs(os.path.dirname(target), exist_ok=True)
                shutil.copyfile(path, target)
                continue
            tree = ET.parse(path)
            if folder.startswith("values"):
                norm.values(tree.getroot())
            else:
                norm.layout(tree.getroot())
            write(tree, target)


def libraries():
    """(artifactId, res dir, package) of each opened AAR with resources."""
    found = []
    for res in sorted(glob.glob(os.path.join(AAR, "*/res"))):
        if any(os.scandir(res)):
            manifest = open(os.path.join(os.path.dirname(res), "AndroidManifest.xml")).read()
            found.append((os.path.basename(os.path.dirname(res)), res,
                          re.search(r'package="([^"]+)"', manifest).group(1)))
    return found


def register_namespaces(paths):
    for path in paths:
        for _, (prefix, uri) in ET.iterparse(path, events=["start-ns"]):
            if not re.match(r"ns\d+$", prefix):
                ET.register_namespace(prefix, uri)


# aapt v1 always makes attr the package's first type (0x01); the code's numbers have anim there and
# attr at 0x04. public.xml pins them the other way round, and these swap the two type ids afterwards
# in the resource table, the compiled XML files and R.java.
SWAP = {1: 4, 4: 1}
REFERENCE_TYPES = (0x01, 0x02, 0x07, 0x08)  # Res_value: reference, attribute, dynamic reference/attribute


def swapped(ident):
    if ident >> 24 == 0x7f and (ident >> 16) & 0xff in SWAP:
        return (ident & 0xff00ffff) | SWAP[(ident >> 16) & 0xff] << 16
    return ident


def swap_u32(buf, at):
    struct.pack_into("<I", buf, at, swapped(struct.unpack_from("<I", buf, at)[0]))


def swap_value(buf, at):
    """A Res_value (size, res0, dataType, data) at `at`."""
    if buf[at + 3] in REFERENCE_TYPES:
        swap_u32(buf, at + 4)


def chunks(buf, start, end):
    while start < end:
        kind, header, size = struct.unpack_from("<HHI", buf, start)
        yield kind, start, header, size
        start += size


def swap_table(buf):
    _, header, size = struct.unpack_from("<HHI", buf, 0)
    for kind, pkg, pkg_header, pkg_size in chunks(buf, header, size):
        if kind != 0x0200:
            continue
        type_strings = pkg + struct.unpack_from("<I", buf, pkg + 8 + 4 + 256)[0]
        offsets = type_strings + struct.unpack_from("<H", buf, type_strings + 2)[0]
        first, fourth = struct.unpack_from("<I", buf, offsets)[0], struct.unpack_from("<I", buf, offsets + 12)[0]
        struct.pack_into("<I", buf, offsets, fourth)
        struct.pack_into("<I", buf, offsets + 12, first)
        for kind, at, head, size in chunks(buf, pkg + pkg_header, pkg + pkg_size):
            if kind in (0x0201, 0x0202):  # type, type spec: the id byte
                buf[at + 8] = SWAP.get(buf[at + 8], buf[at + 8])
            if kind != 0x0201:
                continue
            count, entries_start = struct.unpack_from("<II", buf, at + 12)
            for i in range(count):
                offset = struct.unpack_from("<I", buf, at + head + 4 * i)[0]
                if offset == 0xffffffff:
                    continue
                entry = at + entries_start + offset
                entry_size, flags = struct.unpack_from("<HH", buf, entry)
                if not flags & 0x0001:
                    swap_value(buf, entry + entry_size)
                    continue
                swap_u32(buf, entry + 8)  # parent
                maps = struct.unpack_from("<I", buf, entry + 12)[0]
                for m in range(maps):
                    swap_u32(buf, entry + entry_size + 12 * m)
                    swap_value(buf, entry + entry_size + 12 * m + 4)


def swap_xml(buf):
    _, header, size = struct.unpack_from("<HHI", buf, 0)
    for kind, at, head, size in chunks(buf, header, size):
        if kind == 0x0180:  # resource map
            for i in range(at + head, at + size, 4):
                swap_u32(buf, i)
        elif kind == 0x0102:  # start element
            ext = at + head
            attr_start, attr_size, attr_count = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(attr_count):
                swap_value(buf, ext + attr_start + attr_size * i + 12)
        elif kind == 0x0104:  # CDATA
            swap_value(buf, at + head + 4)


def swap_package(path):
    with zipfile.ZipFile(path) as z:
        entries = [(info, bytearray(z.read(info))) for info in z.infolist()]
    for info, data in entries:
        if info.filename == "resources.arsc":
            swap_table(data)
        elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
            swap_xml(data)
    with zipfile.ZipFile(path, "w") as z:
        for info, data in entries:
            z.writestr(info, bytes(data))


def swap_r_java(path):
    with open(path) as f:
        text = f.read()
    text = re.sub(r"0x7f0([14])([0-9a-f]{4})\b", lambda m: "0x7f0%d%s" % (SWAP[int(m.group(1))], m.group(2)), text)
    with open(path, "w") as f:
        f.write(text)


def run(cmd):
    proc = subprocess.run(cmd, cwd=ROOT, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if proc.returncode:
        sys.exit(proc.stdout[-20000:] + "\nfailed: " + " ".join(cmd[:3]) + " ...")
    return proc.stdout


def newest(paths):
    """The latest change under paths (files and folders, so that a deletion counts too)."""
    stamp = 0
    for top in filter(os.path.exists, paths):
        stamp = max(stamp, os.path.getmtime(top))
        for base, dirs, files in os.walk(top):
            for name in dirs + files:
                stamp = max(stamp, os.path.getmtime(os.path.join(base, name)))
    return stamp


def main():
    libs = libraries()
    stamp = os.path.join(OUT, "done.stamp")
    inputs = [MANIFEST, APP_RES, APP_ASSETS, os.path.abspath(__file__)] + [res for _, res, _ in libs]
    if os.path.exists(stamp) and os.path.isdir(R_CLASSES) and newest(inputs) < os.path.getmtime(stamp):
        return
    norm = Normaliser(framework_public())
    lib_out = os.path.join(OUT, "libs")
    shutil.rmtree(lib_out, ignore_errors=True)
    register_namespaces([p for _, res, _ in libs for p in glob.glob(res + "/*/*.xml")])
    for _, res, _ in libs:
        for path in glob.glob(res + "/values*/*.xml"):
            for el in ET.parse(path).getroot().iter("macro"):
                norm.macros[el.get("name")] = (el.text or "").strip()
    for artifact, res, _ in libs:
        copy_library(norm, res, os.path.join(lib_out, artifact))

    # The local stand-ins for newer android attributes, each declared once.
    local = os.path.join(lib_out, "_android-attrs")
    os.makedirs(os.path.join(local, "values"))
    with open(os.path.join(local, "values/attrs.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' % "".join(
            '    <attr name="%s" format="reference|string|integer|boolean|color|float|dimension|fraction"/>\n' % a
            for a in sorted(norm.local_attrs)))
    libs.append(("_android-attrs", local, None))

    gen = os.path.join(OUT, "gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    own = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    extra = [p for p in CODE_PACKAGES + LIBRARY_PACKAGES if p != own]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-S", APP_RES] + [a for artifact, _, _ in libs for a in ("-S", os.path.join(lib_out, artifact))]
    if os.path.isdir(APP_ASSETS):
        cmd += ["-A", APP_ASSETS]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(OUT, "resources.ap_"), "--extra-packages",
            ":".join(extra)]
    run(cmd)

    swap_package(os.path.join(OUT, "resources.ap_"))
    shutil.rmtree(R_CLASSES, ignore_errors=True)
    sources = glob.glob(gen + "/**/R.java", recursive=True)
    for source in sources:
        swap_r_java(source)
    run(["javac", "-J-Xmx2g", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-d", R_CLASSES] + sources)

    config = os.path.join(OUT, "test-config/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\n"
                "android_custom_package=%s\n" % (MANIFEST, APP_ASSETS, os.path.join(OUT, "resources.ap_"), own))
    open(stamp, "w").close()


if __name__ == "__main__":
    main()
