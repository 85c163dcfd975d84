#!/usr/bin/env python3
"""Finds which files of src/main/java compile, and rewrites left-out.txt (a developer tool; the build only reads the list).

Run `mvn -B -q generate-sources` first (it lays out target/classes, the R classes and target/cp.txt).
    python3 tools/left-out.py            # candidates: the files now in left-out.txt marked 'not yet compiling'
    python3 tools/left-out.py --all      # candidates: every file of src/main/java but those left out for another reason
    python3 tools/left-out.py src/main/java/com/raltetia ...   # candidates: the pending files under these paths only
kotlinc, then javac, run on the candidates; each file with an error (and each file that names a class of a file
left out) is left out, until both compile. Reasons other than 'not yet compiling' are kept as they are.
"""
import fcntl, glob, os, re, shutil, subprocess, sys, time

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
LIST = os.path.join(ROOT, 'left-out.txt')
PENDING = 'not yet compiling'
M2 = os.path.expanduser('~/.m2/repository')
KV = '2.4.21'


def m2(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.jar')


KOTLINC = [m2('org.jetbrains.kotlin', a, KV) for a in
           ('kotlin-compiler-embeddable', 'kotlin-stdlib', 'kotlin-script-runtime', 'kotlin-daemon-embeddable')] + [
    m2('org.jetbrains.kotlin', 'kotlin-reflect', '1.6.10'), m2('org.jetbrains.intellij.deps', 'trove4j', '1.0.20200330'),
    m2('org.jetbrains.kotlinx', 'kotlinx-coroutines-core-jvm', '1.8.0'), m2('org.jetbrains', 'annotations', '13.0')]
# Dagger's processor and its class path as Maven resolves the pom's annotationProcessorPaths: javac makes the app's component
DAGGER = [m2(*c) for c in (
    ('com.google.dagger', 'dagger-compiler', '2.60.1'), ('com.google.dagger', 'dagger', '2.60.1'),
    ('jakarta.inject', 'jakarta.inject-api', '2.0.1'), ('org.jspecify', 'jspecify', '1.0.0'),
    ('com.google.dagger', 'dagger-spi', '2.60.1'), ('com.google.code.findbugs', 'jsr305', '3.0.2'),
    ('com.google.devtools.ksp', 'symbol-processing-api', '2.3.7'),
    ('com.google.googlejavaformat', 'google-java-format', '1.33.0'), ('com.google.guava', 'failureaccess', '1.0.3'),
    ('com.google.guava', 'guava', '33.6.0-jre'),
    ('com.google.guava', 'listenablefuture', '9999.0-empty-to-avoid-conflict-with-guava'),
    ('com.google.errorprone', 'error_prone_annotations', '2.47.0'), ('com.google.j2objc', 'j2objc-annotations', '3.1'),
    ('com.squareup', 'javapoet', '1.13.0'), ('com.squareup', 'kotlinpoet', '1.11.0'),
    ('org.jetbrains.kotlin', 'kotlin-stdlib-jdk8', '1.6.10'), ('org.jetbrains.kotlin', 'kotlin-stdlib-jdk7', '1.6.10'),
    ('org.jetbrains.kotlin', 'kotlin-reflect', '1.6.10'), ('javax.inject', 'javax.inject', '1'),
    ('net.ltgt.gradle.incap', 'incap', '0.2'), ('org.checkerframework', 'checker-compat-qual', '2.5.3'),
    ('org.jetbrains.kotlin', 'kotlin-metadata-jvm', '2.3.21'), ('org.jetbrains.kotlin', 'kotlin-stdlib', '2.3.21'),
    ('org.jetbrains', 'annotations', '13.0'))]
PLUGINS = [m2('org.jetbrains.kotlin', a, KV) for a in
           ('kotlin-compose-compiler-plugin-embeddable', 'kotlin-parcelize-compiler',
            'kotlin-serialization-compiler-plugin-embeddable')]


def read_list():
    entries = {}
    header = []
    for line in open(LIST):
        line = line.rstrip('\n')
        if line.startswith('#') or not line:
            header.append(line)
            continue
        path, _, reason = line.partition('\t')
        entries[path] = reason
    return header, entries


def write_list(header, entries):
    with open(LIST, 'w') as f:
        f.write('\n'.join(header) + '\n')
        for p in sorted(entries):
            f.write(f'{p}\t{entries[p]}\n')


def classpath():
    cp = [p for p in open(os.path.join(T, 'cp.txt')).read().strip().split(':') if p.endswith('.jar')]
    return [os.path.join(T, 'classes')] + cp


def declared(path):
    """Top-level class names that a file declares (a rough reading)."""
    s = open(path, encoding='utf-8', errors='replace').read()
    pkg = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
    names = set(re.findall(r'^(?:public |internal |private |abstract |final |open |sealed |data |enum |annotation |inline |value |fun )*'
                           r'(?:class|interface|object|enum class|@interface|record)\s+(\w+)', s, re.M))
    if path.endswith('.kt'):
        names.add(os.path.basename(path).split('.')[0] + 'Kt')
    return (pkg.group(1) if pkg else ''), names


def slot():
    """Holds one of four machine-wide compile slots (several worktrees may compile at once)."""
    while True:
        for i in range(4):
            f = open(f'/tmp/left-out-slot-{i}', 'w')
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(5)


def run_kotlinc(files, cp, out):
    shutil.rmtree(out, ignore_errors=True)
    args = ['java', '-Xmx7g', '-Xss16m', '-cp', ':'.join(KOTLINC), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
            '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-Xnullability-annotations=@android.annotation:warn',
            '-cp', ':'.join(cp), '-d', out] + [f'-Xplugin={p}' for p in PLUGINS]
    argfile = os.path.join(T, 'kotlinc.args')
    with open(argfile, 'w') as f:
        f.write('\n'.join(files + glob.glob(os.path.join(T, 'generated-sources/r/**/*.java'), recursive=True)))
    lock = slot()
    r = subprocess.run(args + ['@' + argfile], capture_output=True, text=True, cwd=ROOT)
    lock.close()
    bad = set(os.path.join(ROOT, p) for p in
              re.findall(r'^(?:e: )?(?:file://)?(\S+?\.(?:kt|java)):\d+:\d+:? error:', r.stdout + r.stderr, re.M))
    bad |= set(re.findall(r'^e: file://(/\S+?\.(?:kt|java)):', r.stdout + r.stderr, re.M))
    bad |= set(re.findall(r'While analysing (/\S+?\.kt):', r.stdout + r.stderr))
    if r.returncode != 0 and not bad:
        open(os.path.join(T, 'left-out-kotlinc.log'), 'w').write(r.stdout + r.stderr)
        sys.exit('kotlinc failed with no file named: see target/left-out-kotlinc.log')
    return bad, r.stdout + r.stderr


def run_javac(files, cp, out):
    shutil.rmtree(out, ignore_errors=True)
    argfile = os.path.join(T, 'javac.args')
    # the Kotlin modules that the pom's java-compile names to javac as classes, so that Dagger makes their factories
    pom = re.search(r'<id>java-compile</id>.*?</execution>', open(os.path.join(ROOT, 'pom.xml')).read(), re.S).group(0)
    kotlin = [c for c in re.findall(r'<arg>([\w.]+)</arg>', pom) if os.path.exists(os.path.join(cp[0], *c.split('.')) + '.class')]
    with open(argfile, 'w') as f:
        f.write('\n'.join(files + glob.glob(os.path.join(T, 'generated-sources/r/**/*.java'), recursive=True) + kotlin))
    r = subprocess.run(['javac', '-J-Xmx8g', '--release', '17', '-processorpath', ':'.join(DAGGER), '-nowarn', '-Xmaxerrs', '1000000',
                        '-cp', ':'.join(cp), '-d', out, '@' + argfile], capture_output=True, text=True, cwd=ROOT)
    bad = set(os.path.join(ROOT, p) for p in re.findall(r'^(\S+?\.java):\d+: error:', r.stdout + r.stderr, re.M))
    if r.returncode != 0 and not bad:
        sys.stderr.write((r.stdout + r.stderr)[-5000:])
        sys.exit('javac failed with no file named')
    return bad, r.stdout + r.stderr


def spread(bad, files):
    """Also leaves out the files (none of them in bad) that name a class declared only in a file of bad."""
    gone = {}
    for p in bad:
        pkg, names = declared(p)
        for n in names:
            gone.setdefault(n, set()).add(pkg)
    kept = set()
    for p in files:
        pkg, names = declared(p)
        kept.update((pkg, n) for n in names)
    more = set()
    for p in files:
        s = open(p, encoding='utf-8', errors='replace').read()
        s = re.sub(r'/\*.*?\*/|(?<![:"])//[^\n]*', '', s, flags=re.S)  # names in comments are no uses
        pkg = re.search(r'^\s*package\s+([\w.]+)', s, re.M)
        pkg = pkg.group(1) if pkg else ''
        imports = dict((i.split('.')[-1], i.rsplit('.', 1)[0]) for i in re.findall(r'^\s*import\s+([\w.]+)', s, re.M))
        own = set(re.findall(r'\b(?:class|interface|object)\s+(\w+)', s))  # a nested class of its own is no use
        for word in set(re.findall(r'\b[A-Z]\w*', s)) - own:
            if word not in gone:
                continue
            src_pkg = imports.get(word, pkg)
            if src_pkg in gone[word] and (src_pkg, word) not in kept:
                more.add(p)
                break
    return more


def main():
    header, entries = read_list()
    src = os.path.join(ROOT, 'src/main/java')
    every = sorted(os.path.relpath(p, ROOT) for p in glob.glob(os.path.join(src, '**/*'), recursive=True)
                   if p.endswith(('.kt', '.java')))
    fixed = {p: r for p, r in entries.items() if r != PENDING and os.path.exists(os.path.join(ROOT, p))}
    if '--all' in sys.argv:
        cand = [p for p in every if p not in fixed]
    else:
        cand = [p for p in every if p not in entries or entries[p] == PENDING]
    only = [a.rstrip('/') for a in sys.argv[1:] if not a.startswith('--')]
    if only:
        cand = [p for p in cand if any(p == o or p.startswith(o + '/') for o in only)]
    inbuild = [p for p in every if p not in entries]
    inbuild += sorted(os.path.relpath(p, ROOT) for p in glob.glob(os.path.join(ROOT, 'stubs/java/**/*'), recursive=True)
                      if p.endswith(('.kt', '.java')))
    cp = classpath()
    files = sorted(set(os.path.join(ROOT, p) for p in cand + inbuild))
    out = os.path.join(T, 'left-out-classes')
    rounds, logged = 0, set()
    while True:
        kt = [f for f in files if f.endswith('.kt')] + [f for f in files if f.endswith('.java')]
        bad, log = run_kotlinc(kt, cp, out)
        stage = 'kotlinc'
        if not bad:
            bad, log = run_javac([f for f in files if f.endswith('.java')], [out] + cp, out + '-java')
            stage = 'javac'
        if not bad:
            break
        more = spread(bad, [f for f in files if f not in bad])
        print(f'{stage}: {len(bad)} files with errors, {len(more)} that use them; {len(files) - len(bad) - len(more)} left',
              flush=True)
        with open(os.path.join(T, f'left-out-{stage}.log'), 'a' if stage in logged else 'w') as f:  # every round's errors
            f.write(f'=== round {rounds}: users of these files left out too:\n' + ''.join(f'  {m}\n' for m in sorted(more)) + log)
        rounds += 1
        logged.add(stage)
        files = [f for f in files if f not in bad and f not in more]
    now = set(os.path.relpath(f, ROOT) for f in files)
    lost = [p for p in inbuild if p.startswith('stubs/') and p not in now]
    if lost:
        print('stand-ins that do not compile:', *lost, sep='\n  ')
    for p in every:
        if p not in now and p not in fixed:
            fixed[p] = PENDING
    write_list(header, fixed)
    print(f'{len(now)} files compile; {len(fixed)} left out')


if __name__ == '__main__':
    main()
