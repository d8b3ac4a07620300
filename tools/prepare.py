#!/usr/bin/env python3
"""Android build step for Maven (run by exec-maven-plugin in generate-sources).

prepare.py BASEDIR BUILDDIR ANDROID_ALL_JAR
 - copies src/main/java into BUILDDIR/app-src, leaving out the files that README.md lists
   between its left-out markers (a line `- \`path\`` names a file, or a folder when it ends in /);
 - unpacks each AAR's classes.jar and libs/*.jar onto the class paths (test-only AARs into
   test-classes) and its res/ into a copy that Debian's aapt 1 accepts;
 - builds src/main/res and the manifest with aapt into BUILDDIR/resources.ap_ and writes R
   (with the final ids) for the app's packages and for every library package, plus BR;
 - writes com/android/tools/test_config.properties for Robolectric.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

import swap_types

BASE, BUILD, ANDROID_ALL = sys.argv[1:4]
# Folders or files to compile although the list leaves them out (-Dtry.include=a/,b/X.kt): for work on them.
TRY = tuple(p for p in (sys.argv[4] if len(sys.argv) > 4 else '').split(',') if p.strip())
SKIP = tuple(p for p in (sys.argv[5] if len(sys.argv) > 5 else '').split(',') if p.strip())
SRC = os.path.join(BASE, 'src/main/java')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.galnelix.com'
# Packages whose R the code imports (or uses without import) besides the manifest package.
R_PACKAGES = ['com.galnelix', 'github.nisrulz.qreader', 'com.razorpay', 'app', 'app.databinding',
              'app.timeline', 'app.viewmodel', 'com.galnelix.com.activity',
              'com.galnelix.com.new_ui.actvity', 'com.google.android.libraries.places']
# Framework attributes newer than framework-res (API 29) that library resources use: real ids.
NEW_FRAMEWORK_ATTRS = {'lStar': 0x01010647}


def left_out():
    text = open(os.path.join(BASE, 'README.md'), encoding='utf-8').read()
    part = text.split('<!-- left-out:begin -->')[1].split('<!-- left-out:end -->')[0]
    return [m for m in re.findall(r'^- `src/main/java/([^`]+)`', part, re.M)]


def copy_sources():
    out = os.path.join(BUILD, 'app-src')
    skip = left_out()
    files, dirs = set(p for p in skip if not p.endswith('/')), tuple(p for p in skip if p.endswith('/'))
    wanted = set()
    for root, _, names in os.walk(SRC):
        for n in names:
            rel = os.path.relpath(os.path.join(root, n), SRC)
            if ((rel in files or rel.startswith(dirs)) and not (TRY and rel.startswith(TRY))) or (SKIP and rel.startswith(SKIP)):
                continue
            wanted.add(rel)
            src, dst = os.path.join(SRC, rel), os.path.join(out, rel)
            if not os.path.exists(dst) or os.path.getmtime(dst) < os.path.getmtime(src):
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(src, dst)
    for root, _, names in os.walk(out):
        for n in names:
            rel = os.path.relpath(os.path.join(root, n), out)
            if rel not in wanted:
                os.remove(os.path.join(root, n))
    print(f'prepare: {len(wanted)} source files in the build, {len(skip)} entries left out')


def read_list(name):
    path = os.path.join(BUILD, name)
    return [p for p in open(path).read().strip().split(os.pathsep) if p] if os.path.exists(path) else []


def unpack(aar, classes_dir, res_root, index):
    """classes.jar and libs/*.jar into classes_dir; res/ into res_root/index (rewritten for aapt 1)."""
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                tmp = os.path.join(BUILD, 'aar-tmp.jar')
                with open(tmp, 'wb') as f:
                    f.write(z.read(entry))
                with zipfile.ZipFile(tmp) as j:
                    for c in j.namelist():
                        if c.endswith('.class') and not c.startswith('META-INF/'):
                            j.extract(c, classes_dir)
                        elif c.endswith('.kotlin_module') or (c.startswith('META-INF/services/') and not c.endswith('/')):
                            j.extract(c, classes_dir)
        manifest = z.read('AndroidManifest.xml').decode() if 'AndroidManifest.xml' in z.namelist() else ''
        package = re.search(r'package="([^"]+)"', manifest).group(1) if manifest else None
        rtxt = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
        res_names = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
        if res_root is None or not res_names:
            return package, rtxt, None
        dest = os.path.join(res_root, str(index))
        for e in res_names:
            folder = e.split('/')[1]
            version = re.search(r'-v(\d+)$', folder)
            if version and int(version.group(1)) > 29:
                continue
            target = os.path.join(dest, e[4:])
            os.makedirs(os.path.dirname(target), exist_ok=True)
            data = z.read(e)
            if e.endswith('.xml'):
                data = rewrite_xml(data.decode('utf-8'), folder).encode('utf-8')
            with open(target, 'wb') as f:
                f.write(data)
        return package, rtxt, dest


MACROS = {}


def rewrite_xml(text, folder):
    if folder.startswith('values'):
        for name, body in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
            MACROS[name] = body.strip()
        text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
        text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
        text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    return text


def expand_macros(res_dirs):
    if not MACROS:
        return
    for d in res_dirs:
        for root, _, names in os.walk(d):
            for n in names:
                if n.endswith('.xml'):
                    p = os.path.join(root, n)
                    t = open(p, encoding='utf-8').read()
                    if '@macro/' in t:
                        t = re.sub(r'@macro/([\w.]+)', lambda m: MACROS.get(m.group(1), '@null'), t)
                        open(p, 'w', encoding='utf-8').write(t)


def declare_ids(res_dirs):
    """aapt 1 rejects an @id/x used before its @+id/x: declare every @+id of a folder up front."""
    for d in res_dirs:
        ids = set()
        for root, _, names in os.walk(d):
            for n in names:
                if n.endswith('.xml') and not os.path.basename(root).startswith('values'):
                    ids.update(re.findall(r'@\+id/([\w.]+)', open(os.path.join(root, n), encoding='utf-8').read()))
        if ids:
            os.makedirs(os.path.join(d, 'values'), exist_ok=True)
            with open(os.path.join(d, 'values', 'zz_declared_ids.xml'), 'w') as f:
                f.write('<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')


def android_stub():
    """A package "android" holding framework attributes newer than framework-res, at their real ids."""
    d = os.path.join(BUILD, 'android-stub')
    os.makedirs(os.path.join(d, 'res/values'), exist_ok=True)
    with open(os.path.join(d, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(d, 'res/values/attrs.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join(
            f'<attr name="{n}" format="float"/>\n<public type="attr" name="{n}" id="0x{v:08x}"/>\n'
            for n, v in NEW_FRAMEWORK_ATTRS.items()) + '</resources>\n')
    apk = os.path.join(BUILD, 'android-stub.apk')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(d, 'AndroidManifest.xml'),
                    '-S', os.path.join(d, 'res'), '-I', FRAMEWORK, '-F', apk], check=True)
    return apk


def parse_rtxt(text):
    """R.txt lines: `int type name value` or `int[] styleable name { ... }`."""
    out = {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_r(package, symbols, gen):
    by_type = {}
    for (rtype, name), (jtype, value) in symbols.items():
        by_type.setdefault(rtype, []).append((name, jtype, value))
    lines = [f'package {package};\n\npublic final class R {{']
    for rtype in sorted(by_type):
        lines.append(f'  public static final class {rtype} {{')
        for name, jtype, value in sorted(by_type[rtype]):
            if jtype == 'int[]':
                lines.append(f'    public static final int[] {name} = {value};')
            else:
                lines.append(f'    public static final int {name} = {value};')
        lines.append('  }')
    lines.append('}\n')
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines))


def write_br(gen):
    for package in ('com.galnelix', 'app.databinding'):
        path = os.path.join(gen, *package.split('.'), 'BR.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(f'package {package};\n\npublic class BR {{\n  public static final int _all = 0;\n'
                              '  public static final int shopLoginVM = 1;\n  public static final int viewModel = 2;\n}\n')


def write_databinding(gen):
    """What the Android Gradle plugin generates for data binding: the component interface and the
    top-level mapper that DataBindingUtil loads, joined to the app's own mapper."""
    d = os.path.join(gen, 'androidx/databinding')
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'DataBindingComponent.java'), 'w').write(
        'package androidx.databinding;\n\npublic interface DataBindingComponent {\n}\n')
    if not os.path.exists(os.path.join(BUILD, 'app-src/com/galnelix/com/DataBinderMapperImpl.java')):
        return
    open(os.path.join(d, 'DataBinderMapperImpl.java'), 'w').write(
        'package androidx.databinding;\n\npublic class DataBinderMapperImpl extends MergedDataBinderMapper {\n'
        '  DataBinderMapperImpl() {\n    addMapper(new com.galnelix.com.DataBinderMapperImpl());\n  }\n}\n')


def main():
    copy_sources()
    classes, test_classes = os.path.join(BUILD, 'classes'), os.path.join(BUILD, 'test-classes')
    runtime, test = read_list('aar-runtime.txt'), read_list('aar-test.txt')
    key = hashlib.sha1('\n'.join(['2'] + runtime + test).encode()).hexdigest()
    stamp = os.path.join(BUILD, 'aar.stamp')
    res_root = os.path.join(BUILD, 'aar-res')
    libs = []  # (package, R.txt, res dir)
    fresh = not (os.path.exists(stamp) and open(stamp).read() == key and os.path.isdir(classes))
    if fresh:
        shutil.rmtree(res_root, ignore_errors=True)
    for i, aar in enumerate(runtime):
        if fresh:
            libs.append(unpack(aar, classes, res_root, i))
        else:
            with zipfile.ZipFile(aar) as z:
                m = z.read('AndroidManifest.xml').decode() if 'AndroidManifest.xml' in z.namelist() else ''
                p = re.search(r'package="([^"]+)"', m).group(1) if m else None
                r = z.read('R.txt').decode() if 'R.txt' in z.namelist() else ''
            d = os.path.join(res_root, str(i))
            libs.append((p, r, d if os.path.isdir(d) else None))
    if fresh:
        for aar in test:
            if aar not in runtime:
                unpack(aar, test_classes, None, 0)
        lib_res = [d for _, _, d in libs if d]
        expand_macros(lib_res)
        declare_ids(lib_res)
        open(stamp, 'w').write(key)
    lib_res = [d for _, _, d in libs if d]

    app_res = os.path.join(BASE, 'src/main/res')
    gen = os.path.join(BUILD, 'generated-sources/android')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(BASE, 'src/main/AndroidManifest.xml')
    ap = os.path.join(BUILD, 'resources.ap_')
    symbols_dir = os.path.join(BUILD, 'r-symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-J', os.path.join(BUILD, 'aapt-gen'), '-F', ap, '--output-text-symbols', symbols_dir,
           '-I', FRAMEWORK, '-I', android_stub()]
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    if os.path.isdir(os.path.join(BASE, 'src/main/assets')):
        cmd += ['-A', os.path.join(BASE, 'src/main/assets')]
    for d in lib_res:
        cmd += ['-S', d]
    os.makedirs(os.path.join(BUILD, 'aapt-gen'), exist_ok=True)
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode:
        sys.stderr.write(result.stderr[-20000:])
        sys.exit('prepare: aapt failed')
    # The code names anims as type 0x01, which aapt 1 keeps for attr: swap the two types.
    swapped = swap_types.swap_apk(ap)
    app_symbols = {k: (jtype, swap_types.swap_text(value, *swapped))
                   for k, (jtype, value) in parse_rtxt(open(os.path.join(symbols_dir, 'R.txt')).read()).items()}
    # A layout alias (values/layouts.xml) is the same layout as its target: one id, so that the data
    # binding mapper knows a screen that inflates it under the alias name.
    aliases = os.path.join(app_res, 'values/layouts.xml')
    if os.path.exists(aliases):
        for alias, target in re.findall(r'<item type="layout" name="(\w+)">@layout/(\w+)</item>', open(aliases).read()):
            app_symbols[('layout', alias)] = app_symbols[('layout', target)]
    for package in [APP_PACKAGE] + R_PACKAGES:
        write_r(package, app_symbols, gen)
    done = set([APP_PACKAGE] + R_PACKAGES)
    for package, rtxt, _ in libs:
        if not package or package in done:
            continue
        done.add(package)
        wanted = parse_rtxt(rtxt)
        symbols = {}
        for k, (jtype, value) in wanted.items():
            if k in app_symbols:
                symbols[k] = app_symbols[k]
            else:  # listed by the library but defined by no resource here: a placeholder so it links
                symbols[k] = (jtype, '{ }' if jtype == 'int[]' else '0')
        write_r(package, symbols, gen)
    write_br(gen)
    write_databinding(gen)

    config = os.path.join(test_classes, 'com/android/tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={ap}\n'
                f'android_custom_package={APP_PACKAGE}\n'
                f'android_merged_assets={os.path.join(BASE, "src/main/assets")}\n')
    print(f'prepare: resources built, R written for {len(done)} packages')


if __name__ == '__main__':
    main()
