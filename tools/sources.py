#!/usr/bin/env python3
"""Which sources compile, and what the rest lack.

  python3 tools/sources.py recompute   rewrites excluded-sources.txt: compiles every source under
                                       src/main/java (kotlinc, then javac), puts the files with errors
                                       on the list, and repeats until the rest compiles.
  python3 tools/sources.py recompute FILE   the same, starting from FILE's list left out (a set known
                                       to compile together, such as the list less a part's files).
  python3 tools/sources.py report      the whole-tree report: every source compiled, the list
                                       ignored; errors per part (../shared/WORKFLOW.md) with their
                                       files, and the names that no file or library declares. The
                                       compilers' full output goes to target/report/.

Both first run `mvn process-sources`, which writes the compilers' class paths to target/build/.
"""
import collections
import os
import re
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = "src/main/java"
STUBS = "stubs"
LIST = "excluded-sources.txt"
BUILD = "target/build"
KOTLIN_ERROR = re.compile(r"^((?:src/main/java|stubs)/\S+?\.(?:kt|java)):(\d+):(\d+): error: (.*)$")
JAVAC_ERROR = re.compile(r"^((?:src/main/java|stubs)/\S+?\.java):(\d+): error: (.*)$")
UNRESOLVED_KOTLIN = re.compile(r"unresolved reference '([^']+)'|Unresolved reference: (\w+)")
JAVAC_SYMBOL = re.compile(r"^\s*symbol:\s+(?:class|variable|method|interface|static)\s+(\w+)")
JAVAC_PACKAGE = re.compile(r"package ([\w.]+) does not exist")
CLASH = re.compile(r"redeclaration|conflicting overloads|ambiguity|conflicting declarations|duplicate JVM class name", re.I)
PATH_IN_TEXT = re.compile(r"(src/main/java/[\w/$.-]+?\.(?:kt|java))")


def run(cmd, log=None):
    proc = subprocess.run(cmd, cwd=ROOT, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if log:
        os.makedirs(os.path.dirname(os.path.join(ROOT, log)), exist_ok=True)
        with open(os.path.join(ROOT, log), "w") as f:
            f.write(proc.stdout)
    return proc.returncode, proc.stdout


def read(path):
    with open(os.path.join(ROOT, path)) as f:
        return f.read().strip()


def prepare():
    code, out = run(["mvn", "-B", "-q", "process-sources"])
    if code:
        sys.exit(out + "\nmvn process-sources failed")


def all_sources(root=SRC):
    found = []
    for base, _, files in os.walk(os.path.join(ROOT, root)):
        for name in files:
            if name.endswith((".kt", ".java")):
                found.append(os.path.relpath(os.path.join(base, name), ROOT))
    return sorted(found)


def first_commit_sources():
    first = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], cwd=ROOT, stdout=subprocess.PIPE,
                           text=True).stdout.split()[-1]
    names = subprocess.run(["git", "ls-tree", "-r", "--name-only", first, SRC], cwd=ROOT, stdout=subprocess.PIPE,
                           text=True).stdout.split("\n")
    return {n for n in names if n.endswith((".kt", ".java"))}


def kotlinc(sources, out_dir, log):
    args = os.path.join(ROOT, BUILD, "check-sources.args")
    with open(args, "w") as f:
        f.write("\n".join(sources) + "\n")
    heap = os.environ.get("KOTLINC_HEAP", "6g")
    cmd = ["java", "-Xmx" + heap, "-cp", read(BUILD + "/kotlinc.classpath"),
           "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-d", out_dir, "-cp", read(BUILD + "/main.classpath"),
           "@" + os.path.join(ROOT, BUILD, "kotlinc-options.args"), "@" + args]
    return run(cmd, log)


def javac(sources, class_path, out_dir, log):
    args = os.path.join(ROOT, BUILD, "check-javac.args")
    with open(args, "w") as f:
        f.write("\n".join(sources) + "\n")
    os.makedirs(os.path.join(ROOT, out_dir), exist_ok=True)
    cmd = ["javac", "-J-Xmx3g", "-nowarn", "-Xmaxerrs", "1000000", "-encoding", "UTF-8", "--release", "17",
           "-implicit:none", "-sourcepath", "", "-cp", class_path, "-d", out_dir, "@" + args]
    return run(cmd, log)


def error_files(output, pattern):
    files = collections.Counter()
    for line in output.splitlines():
        m = pattern.match(line)
        if m:
            files[m.group(1)] += 1
    return files


def crash_files(output):
    """Files that a compiler crash names (the frontend passed, code generation failed)."""
    return {m.group(1) for m in PATH_IN_TEXT.finditer(output)}


def recompute(start=None):
    prepare()
    first = first_commit_sources()
    excluded = set()
    if start:
        with open(start) as f:
            excluded = {os.path.join(SRC, line.strip()) for line in f if line.strip()}
    out_dir = os.path.join(ROOT, "target/check/classes")
    # Files whose only errors were clashes with another declaration (which may itself be left out later)
    # get one more try once the set has settled. Each round's left-out files go to target/check/rounds.log.
    clash, retried, reasons = set(), False, {}
    os.makedirs(os.path.join(ROOT, "target/check"), exist_ok=True)
    rounds_log = open(os.path.join(ROOT, "target/check/rounds.log"), "w", buffering=1)
    while True:
        kotlin_round = 0
        while True:
            kotlin_round += 1
            sources = [s for s in all_sources() if s not in excluded] + all_sources(STUBS)
            subprocess.run(["rm", "-rf", out_dir])
            code, out = kotlinc(sources, out_dir, "target/check/kotlinc.log")
            bad = set(error_files(out, KOTLIN_ERROR))
            if bad & set(all_sources(STUBS)):
                sys.exit(out[-4000:] + "\nstubs/ does not compile: mend it first")
            if code and not bad:
                bad = crash_files(out) & set(sources)
            print(f"kotlinc round {kotlin_round}: {len(sources)} sources, {len(bad)} with errors", flush=True)
            if not code:
                break
            if not bad:
                sys.exit(out[-4000:] + "\nkotlinc failed without naming a source")
            excluded |= bad
            messages = collections.defaultdict(list)
            for line in out.splitlines():
                m = KOTLIN_ERROR.match(line)
                if m:
                    messages[m.group(1)].append(m.group(4))
            for path in sorted(bad):
                rounds_log.write(f"kotlinc {kotlin_round}\t{path}\t{(messages[path] or ['crash'])[0]}\n")
                reasons[path] = messages[path]
            if not retried:
                clash |= {f for f in bad if messages[f] and all(CLASH.search(x) for x in messages[f])}
        java = [s for s in sources if s.endswith(".java")]
        class_path = out_dir + os.pathsep + read(BUILD + "/main.classpath")
        code, out = javac(java, class_path, "target/check/javac-classes", "target/check/javac.log")
        bad = set(error_files(out, JAVAC_ERROR))
        if bad & set(all_sources(STUBS)):
            sys.exit(out[-4000:] + "\nstubs/ does not compile: mend it first")
        print(f"javac: {len(java)} sources, {len(bad)} with errors", flush=True)
        for path in sorted(bad):
            rounds_log.write(f"javac\t{path}\n")
        if not code and clash and not retried:
            # With them come the files left out later only for names that they (or those files) declare.
            stems, grown = {os.path.splitext(os.path.basename(f))[0] for f in clash}, True
            while grown:
                grown = False
                for path, found in reasons.items():
                    names = {n for x in found for m in [UNRESOLVED_KOTLIN.search(x)] if m for n in m.groups() if n}
                    if path not in clash and names and names <= stems:
                        clash.add(path)
                        stems.add(os.path.splitext(os.path.basename(path))[0])
                        grown = True
            print(f"retrying {len(clash)} files left out only for clashes and the names that they declare", flush=True)
            excluded -= clash
            retried = True
            continue
        if not code:
            break
        if not bad:
            sys.exit(out[-4000:] + "\njavac failed without naming a source")
        excluded |= bad
    with open(os.path.join(ROOT, LIST), "w") as f:
        for path in sorted(excluded):
            f.write(os.path.relpath(path, SRC) + "\n")
    new = sorted(excluded - first)
    kept = len(first - excluded)
    print(f"{LIST}: {len(excluded)} files left out; {kept} of the first commit's {len(first)} sources in the build")
    if new:
        print("Files written after the first commit that do not compile (left out too):")
        for path in new:
            print("  " + path)


# --- report -----------------------------------------------------------------------------------

LETTER_PARTS = {"a": "P3", "b": "P4", "g": "P4", "h": "P4", "j": "P4", "k": "P4", "d": "P7", "e": "P7", "f": "P8",
                "n": "P8", "o": "P8", "i": "P9", "u": "P9", "l": "P10", "v": "P10", "w": "P10", "x": "P10",
                "y": "P10", "z": "P10", "m": "P11", "q": "P11", "p": "P12", "r": "P13", "t": "P16"}


def part_of_name(name):
    low = name.lower()
    if low.startswith("c"):
        return "P5" if low[1:2] <= "n" else "P6"
    if low.startswith("s"):
        return "P14" if low[1:2] <= "h" else "P15"
    return LETTER_PARTS.get(low[:1], "?")


def part_of(path):
    if path.startswith(STUBS + "/"):
        return "stubs"
    rel = os.path.relpath(path, SRC)
    if rel.startswith("unnamed/"):
        return part_of_name(os.path.basename(rel))
    if rel.startswith("de/talrato/profis/partner/plugin/"):
        return "P2"
    if rel.startswith(("de/", "kotlin/")):
        return "P1"
    return "lib"


DECLARATION = re.compile(
    r"\b(?:class|interface|object|typealias|fun|val|var|enum|record)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?`?(\w+)")
JAVA_MEMBER = re.compile(r"\b[\w<>\[\],]+\s+(\w+)\s*[(=;]")


def tree_names(sources):
    names = set()
    for path in sources:
        try:
            with open(os.path.join(ROOT, path), errors="replace") as f:
                text = f.read()
        except FileNotFoundError:  # deleted while the report ran
            continue
        names.update(DECLARATION.findall(text))
        if path.endswith(".java"):
            names.update(JAVA_MEMBER.findall(text))
    return names


def library_names():
    names, packages = set(), set()
    entries = read(BUILD + "/main.classpath").split(os.pathsep)
    for entry in entries:
        if not entry.endswith(".jar") or not os.path.exists(entry):
            continue
        with zipfile.ZipFile(entry) as z:
            for n in z.namelist():
                if n.endswith(".class"):
                    packages.add(os.path.dirname(n).replace("/", "."))
                    simple = os.path.basename(n)[:-6]
                    names.update(p for p in simple.split("$") if p and not p.isdigit())
    return names, packages


def report():
    prepare()
    sources = all_sources() + all_sources(STUBS)
    os.makedirs(os.path.join(ROOT, "target/report"), exist_ok=True)
    print("kotlinc over all sources ...", flush=True)
    crashed = []
    while True:
        code, kout = kotlinc([s for s in sources if s not in crashed], os.path.join(ROOT, "target/report/classes"),
                             "target/report/kotlinc.log")
        culprits = crash_files(kout) - set(crashed) if code and not error_files(kout, KOTLIN_ERROR) else set()
        if not culprits:
            break
        print(f"kotlinc crashed on {', '.join(sorted(culprits))}: compiling again without it", flush=True)
        crashed += sorted(culprits)
    java = [s for s in sources if s.endswith(".java")]
    class_path = "target/classes" + os.pathsep + read(BUILD + "/main.classpath")
    print("javac over all .java sources (Kotlin classes from target/classes) ...", flush=True)
    _, jout = javac(java, class_path, "target/report/javac-classes", "target/report/javac.log")

    per_file = error_files(kout, KOTLIN_ERROR) + error_files(jout, JAVAC_ERROR)
    uses = collections.Counter()
    users = collections.defaultdict(set)
    for line in kout.splitlines():
        m = KOTLIN_ERROR.match(line)
        if m:
            for u in UNRESOLVED_KOTLIN.finditer(m.group(4)):
                name = u.group(1) or u.group(2)
                uses[name] += 1
                users[name].add(part_of(m.group(1)))
    current = None
    for line in jout.splitlines():
        m = JAVAC_ERROR.match(line)
        if m:
            current = m.group(1)
            p = JAVAC_PACKAGE.search(m.group(3))
            if p:
                uses[p.group(1)] += 1
                users[p.group(1)].add(part_of(current))
            continue
        s = JAVAC_SYMBOL.match(line)
        if s and current:
            uses[s.group(1)] += 1
            users[s.group(1)].add(part_of(current))

    declared = tree_names(sources)
    lib_names, lib_packages = library_names()
    lines = []
    parts = collections.defaultdict(list)
    for path, count in per_file.items():
        parts[part_of(path)].append((path, count))
    total = sum(per_file.values())
    lines.append(f"Whole-tree report: {total} errors in {len(per_file)} of {len(sources)} sources")
    lines.append("")
    if crashed:
        lines.append("== Sources that crash kotlinc (left out of this compile): " + ", ".join(crashed))
        lines.append("")
    for part in sorted(parts, key=lambda p: (len(p), p)):
        files = sorted(parts[part], key=lambda fc: (-fc[1], fc[0]))
        lines.append(f"== {part}: {sum(c for _, c in files)} errors in {len(files)} files")
        for path, count in files:
            lines.append(f"  {count:6d}  {os.path.relpath(path, SRC)}")
        lines.append("")
    nowhere = [(n, c) for n, c in uses.items() if n not in declared and n not in lib_names and n not in lib_packages]
    elsewhere = [(n, c) for n, c in uses.items() if n in declared]
    in_library = [(n, c) for n, c in uses.items() if n not in declared and (n in lib_names or n in lib_packages)]
    for title, rows in (("Names that no file or library declares", nowhere),
                        ("Unresolved names that a file of the tree declares (another package, import or visibility)",
                         elsewhere),
                        ("Unresolved names that a library declares (missing import, or a member)", in_library)):
        lines.append(f"== {title}: {len(rows)} names, {sum(c for _, c in rows)} uses")
        for name, count in sorted(rows, key=lambda nc: (-nc[1], nc[0])):
            lines.append(f"  {count:6d}  {name}  [{', '.join(sorted(users[name]))}]")
        lines.append("")
    text = "\n".join(lines)
    with open(os.path.join(ROOT, "target/report/report.txt"), "w") as f:
        f.write(text + "\n")
    print(text)
    print("Written to target/report/report.txt; compiler output in target/report/kotlinc.log and javac.log")


if __name__ == "__main__":
    if len(sys.argv) not in (2, 3) or sys.argv[1] not in ("recompute", "report") or sys.argv[2:] and sys.argv[1] != "recompute":
        sys.exit(__doc__)
    recompute(*sys.argv[2:]) if sys.argv[1] == "recompute" else report()
