#!/usr/bin/env python3
"""Unpacks the AARs that copy-dependencies left in target/aars.

Each AAR goes whole to target/aar/<name>/; its classes.jar and libs/*.jar go into target/classes
(each META-INF/*.kotlin_module under a unique name), so that this module's jar carries them. The
resource copies are mended for Debian's aapt v1, and target/aar-res.txt lists the resource folders
in the order aapt takes them: material, appcompat, appcompat-resources, then the others.
"""
import io
import os
import re
import shutil
import sys
import zipfile

target = sys.argv[1]
aars_dir = os.path.join(target, 'aars')
out_dir = os.path.join(target, 'aar')
classes_dir = os.path.join(target, 'classes')
shutil.rmtree(out_dir, ignore_errors=True)
os.makedirs(classes_dir, exist_ok=True)


def unpack_jar(data, name):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            if entry.is_dir():
                continue
            path = entry.filename
            if path.startswith('META-INF/') and path.endswith('.kotlin_module'):
                path = 'META-INF/' + name + '_' + os.path.basename(path)
            elif path.startswith('META-INF/') and not path.startswith('META-INF/services/'):
                continue
            dest = os.path.join(classes_dir, path)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, 'wb') as fh:
                fh.write(jar.read(entry))


def mend_values(path):
    with open(path, encoding='utf-8') as fh:
        text = fh.read()
    mended = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    mended = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', mended)
    mended = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', mended)
    if mended != text:
        with open(path, 'w', encoding='utf-8') as fh:
            fh.write(mended)


res_dirs = []
forward_ids = set()
for aar in sorted(os.listdir(aars_dir)):
    if not aar.endswith('.aar'):
        continue
    name = aar[:-4]
    dest = os.path.join(out_dir, name)
    with zipfile.ZipFile(os.path.join(aars_dir, aar)) as z:
        z.extractall(dest)
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                unpack_jar(z.read(entry), name + '_' + os.path.basename(entry)[:-4])
    res = os.path.join(dest, 'res')
    if os.path.isdir(res) and any(os.listdir(res)):
        for root, _, files in os.walk(res):
            for f in files:
                if not f.endswith('.xml'):
                    continue
                p = os.path.join(root, f)
                if os.path.basename(root).startswith('values'):
                    mend_values(p)
                else:
                    with open(p, encoding='utf-8', errors='replace') as fh:
                        forward_ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', fh.read()))
        res_dirs.append(res)

first = ['com.google.android.material.material', 'androidx.appcompat.appcompat-', 'androidx.appcompat.appcompat-resources']
def order(path):
    base = os.path.basename(os.path.dirname(path))
    for i, prefix in enumerate(first):
        if base.startswith(prefix) and (prefix != first[1] or 'resources' not in base):
            return (i, base)
    return (len(first), base)
res_dirs.sort(key=order)

ids_dir = os.path.join(target, 'aar-ids', 'values')
os.makedirs(ids_dir, exist_ok=True)
with open(os.path.join(ids_dir, 'ids.xml'), 'w') as fh:
    fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for i in sorted(forward_ids):
        fh.write('  <item type="id" name="%s"/>\n' % i)
    fh.write('</resources>\n')
res_dirs.append(os.path.dirname(ids_dir))
with open(os.path.join(target, 'aar-res.txt'), 'w') as fh:
    fh.write('\n'.join(res_dirs) + '\n')
