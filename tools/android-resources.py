#!/usr/bin/env python3
"""Prepares the Android parts of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks each aar that the dependency plugin copied to target/aars: its classes.jar (and libs/*.jar)
   into target/classes (test-only aars into target/test-classes), its res/ and assets/ for aapt.
2. Rewrites the few aapt2-only constructs of the aars' resources that Debian's aapt (aapt1) rejects.
3. Builds a small extra framework package with the API 30-35 resources that the API 29
   framework-res.apk lacks, at their real ids read from android-all.
4. Runs aapt: R classes into target/generated-sources/r and target/resources.ap_ for Robolectric,
   whose test_config.properties points at it.
Usage: android-resources.py <android-all jar>
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Library R classes kept by hand in src/main/java (androidx/viewpager/R.java, coil/base/R.java).
HAND_KEPT_R = {'androidx.viewpager', 'coil.base'}
# Framework resources newer than API 29 that the libraries' resources name.
NEWER_FRAMEWORK = {
    'attr': ['lStar'],
    'color': ['system_neutral1_%d' % n for n in (0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000)]
    + ['system_neutral2_%d' % n for n in (0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000)]
    + ['system_accent%d_%d' % (a, n) for a in (1, 2, 3)
       for n in (0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000)],
}


def unpack_jar(jar, dest, name):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith('/'):
                continue
            data = z.read(entry)
            if entry.endswith('.kotlin_module'):
                # Kotlin finds top-level functions through these; each library keeps its own.
                entry = 'META-INF/%s-%s' % (name, os.path.basename(entry))
            target = os.path.join(dest, entry)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            mode = 'ab' if entry.startswith('META-INF/services/') else 'wb'
            with open(target, mode) as f:
                f.write(data)


def unpack_aars():
    main = {os.path.basename(p) for p in glob.glob(os.path.join(T, 'aars/main/*.aar'))}
    res_dirs, asset_dirs, packages = [], [], []
    stamp = os.path.join(T, 'aar/.unpacked')
    fresh = not os.path.exists(stamp)
    for aar in sorted(glob.glob(os.path.join(T, 'aars/test/*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', name)
        if fresh:
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            dest = os.path.join(T, 'classes' if name + '.aar' in main else 'test-classes')
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs/*.jar')):
                if os.path.exists(jar):
                    unpack_jar(jar, dest, name)
            if os.path.isdir(os.path.join(out, 'res')):
                rewrite_for_aapt1(os.path.join(out, 'res'))
        if name + '.aar' not in main:
            continue
        if os.path.isdir(os.path.join(out, 'res')) and os.listdir(os.path.join(out, 'res')):
            res_dirs.append(os.path.join(out, 'res'))
        if os.path.isdir(os.path.join(out, 'assets')):
            asset_dirs.append(os.path.join(out, 'assets'))
        r_txt = os.path.join(out, 'R.txt')
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            manifest = open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if package not in HAND_KEPT_R and package not in packages:
                packages.append(package)
    open(stamp, 'w').close()
    return res_dirs, asset_dirs, packages


def rewrite_for_aapt1(res):
    macros, fractions = {}, set()
    for path in glob.glob(os.path.join(res, 'values*/*.xml')):
        text = open(path, encoding='utf-8').read()
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
        fractions.update(re.findall(r'<dimen name="([^"]+)">[0-9.]+%</dimen>', text))
    for path in glob.glob(os.path.join(res, '*/*.xml')):
        text = original = open(path, encoding='utf-8').read()
        if os.path.basename(os.path.dirname(path)).startswith('values'):
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
            text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
        else:
            text = text.replace('"@id/', '"@+id/')
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
        for name in fractions:
            text = text.replace('@dimen/%s<' % name, '@fraction/%s<' % name)
        if text != original:
            open(path, 'w', encoding='utf-8').write(text)


def newer_framework_package(android_all):
    apk = os.path.join(T, 'aar/framework-extra.apk')
    if os.path.exists(apk):
        return apk
    work = os.path.join(T, 'aar/framework-extra')
    os.makedirs(os.path.join(work, 'res/values'), exist_ok=True)
    lines = []
    for kind, names in NEWER_FRAMEWORK.items():
        constants = subprocess.run(['javap', '-constants', '-cp', android_all, 'android.R$' + kind],
                                   check=True, capture_output=True, text=True).stdout
        for name in names:
            rid = re.search(r'int %s = (-?\d+);' % name, constants).group(1)
            lines.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(rid) & 0xffffffff))
            lines.append('<attr name="%s"/>' % name if kind == 'attr' else '<color name="%s">#ff000000</color>' % name)
    with open(os.path.join(work, 'res/values/values.xml'), 'w') as f:
        f.write('<resources>\n%s\n</resources>\n' % '\n'.join(lines))
    with open(os.path.join(work, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(work, 'AndroidManifest.xml'),
                    '-S', os.path.join(work, 'res'), '-F', apk], check=True)
    return apk


def main():
    android_all = sys.argv[1]
    res_dirs, asset_dirs, packages = unpack_aars()
    extra = newer_framework_package(android_all)
    gen = os.path.join(T, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
               '-S', os.path.join(ROOT, 'src/main/res')]
    for res in res_dirs:
        command += ['-S', res]
    for assets in [os.path.join(ROOT, 'src/main/assets')] + asset_dirs:
        if os.path.isdir(assets):
            command += ['-A', assets]
    command += ['-I', FRAMEWORK, '-I', extra, '-J', gen, '--extra-packages', ':'.join(packages),
                '-F', os.path.join(T, 'resources.ap_')]
    result = subprocess.run(command, capture_output=True, text=True)
    # aapt warns at length that the two framework packages share one id; the rest is worth reading.
    noise = re.compile(r'ResourceType W|Package not found for resource #0101')
    sys.stderr.write(''.join(line for line in result.stderr.splitlines(True) if not noise.search(line)))
    if result.returncode != 0:
        sys.exit(result.returncode)
    config = os.path.join(T, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.syvofen.camerascanner\n'
                % (os.path.join(ROOT, 'src/main/AndroidManifest.xml'), os.path.join(T, 'resources.ap_')))


if __name__ == '__main__':
    main()
