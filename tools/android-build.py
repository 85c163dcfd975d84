#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (run by exec-maven-plugin in generate-sources).

1. Sources: copies src/main/java, less the files named in left-out.txt, and stubs/java to target/generated-sources/app.
2. AAR classes: unzips classes.jar and libs/*.jar of each AAR in target/aar (maven-dependency-plugin) into target/classes.
3. Resources: Debian's aapt2 compiles each AAR's res/ and src/main/res, and links them against the API-29
   framework-res.apk into target/resources.ap_ (with src/main/assets), writing target/R.txt.
4. R classes: target/generated-sources/r/<pkg>/R.java for the app package (all symbols) and for each AAR package
   (its own symbols, with the app's values).
5. Robolectric: target/test-classes/com/android/tools/test_config.properties points at the manifest and the apk.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
# Extra R packages that the code imports and that no AAR names (same values as the app's R).
EXTRA_R = ['com.Welnefen.finder']


def left_out():
    names = set()
    with open(os.path.join(ROOT, 'left-out.txt')) as f:
        for line in f:
            line = line.rstrip('\n')
            if line and not line.startswith('#'):
                names.add(line.split('\t')[0].strip())
    return names


def copy_sources():
    out = os.path.join(T, 'generated-sources/app')
    shutil.rmtree(out, ignore_errors=True)
    skip = left_out()
    n = 0
    for src, d, files in [(s, d, f) for s in (os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'stubs/java'))
                          for d, _, f in os.walk(s)]:
        for name in files:
            p = os.path.join(d, name)
            rel = os.path.relpath(p, ROOT)
            if rel in skip or not name.endswith(('.kt', '.java')):
                continue
            dest = os.path.join(out, os.path.relpath(p, src))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(p, dest)
            n += 1
    print(f'android-build: {n} source files in the build, {len(skip)} left out')


def unpack_aars():
    aar_dir = os.path.join(T, 'aar')
    classes = os.path.join(T, 'classes')
    res_root = os.path.join(T, 'aar-res')
    os.makedirs(classes, exist_ok=True)
    libs = []
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith('.aar'):
            continue
        base = name[:-4]
        dest = os.path.join(res_root, base)
        stamp = os.path.join(dest, '.unpacked')
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            os.makedirs(dest)
            with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
                for e in z.namelist():
                    if e.startswith('res/') or e in ('AndroidManifest.xml', 'R.txt'):
                        z.extract(e, dest)
                    elif e == 'classes.jar' or (e.startswith('libs/') and e.endswith('.jar')):
                        jar = z.extract(e, dest)
                        with zipfile.ZipFile(jar) as j:
                            for c in j.namelist():
                                if not c.startswith('META-INF/') or c.startswith('META-INF/services/') or c.endswith('.kotlin_module'):
                                    j.extract(c, classes)
            patch_res(dest)
            open(stamp, 'w').close()
        pkg = None
        mf = os.path.join(dest, 'AndroidManifest.xml')
        if os.path.exists(mf):
            m = re.search(r'package="([^"]+)"', open(mf, encoding='utf-8').read())
            pkg = m.group(1) if m else None
        libs.append((base, dest, pkg))
    return libs


def patch_res(dest):
    """API-29 aapt2 lacks android:lStar (core >= 1.7) and the -v31+ system colours."""
    res = os.path.join(dest, 'res')
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    for d, _, files in os.walk(res):
        for f in files:
            p = os.path.join(d, f)
            if not f.endswith('.xml'):
                continue
            s = open(p, encoding='utf-8').read()
            if 'android:lStar' in s:
                s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
                s = re.sub(r'\s*android:lStar="[^"]*"', '', s)
                s = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', s)
                open(p, 'w', encoding='utf-8').write(s)


def aapt2(*args):
    r = subprocess.run(['aapt2', *args], capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt2 failed: ' + ' '.join(args[:3]))


def link_resources(libs):
    flat = os.path.join(T, 'aapt-flat')
    os.makedirs(flat, exist_ok=True)
    overlays = []
    for base, dest, _ in libs:
        res = os.path.join(dest, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        z = os.path.join(flat, base + '.zip')
        if not os.path.exists(z):
            aapt2('compile', '--dir', res, '-o', z)
        overlays.append(z)
    app = os.path.join(flat, 'app.zip')
    if os.path.exists(app):
        os.remove(app)
    aapt2('compile', '--dir', os.path.join(ROOT, 'src/main/res'), '-o', app)
    args = ['link', '-o', os.path.join(T, 'resources.ap_'), '-I', FRAMEWORK, '--manifest', MANIFEST,
            '--auto-add-overlay', '--output-text-symbols', os.path.join(T, 'R.txt')]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        args += ['-A', assets]
    for z in overlays + [app]:
        args += ['-R', z]
    aapt2(*args)


def read_symbols(path):
    syms = []
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            syms.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return syms


def write_r(pkg, syms, values):
    by_type = {}
    for jtype, rtype, name, value in syms:
        if (rtype, name) in values:
            jtype, value = values[(rtype, name)]
        elif jtype == 'int[]':
            value = '{ }'
        else:
            value = '0'
        by_type.setdefault(rtype, {})[name] = (jtype, value)
    out = [f'package {pkg};\n\npublic final class R {{']
    for rtype in sorted(by_type):
        out.append(f'  public static final class {rtype} {{')
        for name, (jtype, value) in by_type[rtype].items():
            out.append(f'    public static final {jtype} {name} = {value};')
        out.append('  }')
    out.append('}\n')
    d = os.path.join(T, 'generated-sources/r', *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(out))


def generate_r(libs):
    shutil.rmtree(os.path.join(T, 'generated-sources/r'), ignore_errors=True)
    app_syms = read_symbols(os.path.join(T, 'R.txt'))
    values = {(r, n): (j, v) for j, r, n, v in app_syms}
    app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST, encoding='utf-8').read()).group(1)
    done = {app_pkg}
    write_r(app_pkg, app_syms, values)
    for pkg in EXTRA_R:
        write_r(pkg, app_syms, values)
        done.add(pkg)
    for base, dest, pkg in libs:
        rtxt = os.path.join(dest, 'R.txt')
        if pkg and pkg not in done and os.path.exists(rtxt):
            write_r(pkg, read_symbols(rtxt), values)
            done.add(pkg)
    return app_pkg


def robolectric_config(app_pkg):
    d = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={MANIFEST}\n')
        f.write(f'android_resource_apk={os.path.join(T, "resources.ap_")}\n')
        f.write(f'android_custom_package={app_pkg}\n')


if __name__ == '__main__':
    copy_sources()
    libs = unpack_aars()
    link_resources(libs)
    robolectric_config(generate_r(libs))
