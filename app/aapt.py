#!/usr/bin/env python3
"""Builds the app's resource package with Debian's aapt (v1) and the library R classes.

usage: aapt.py <app module dir> <deps target dir> <framework-res.apk>

1. public.xml: every resource of the committed R.java files (both packages share one id space)
   that the app's and the libraries' resources define is pinned to its committed id, so the
   committed R classes stay the app's R.
2. aapt packages src/main/res, the AARs' res folders (deps/target/aar-res.txt, in order) and
   src/main/assets into target/resources.ap_, with the final symbols in target/aapt/R.txt.
3. For each AAR, an R.java in its package holding the symbols of its own R.txt, with the final
   values, goes to target/generated-sources/r.

The committed ids number the types as aapt2 does (anim 0x01, attr 0x04), but aapt v1 insists that
attr is type 0x01. So public.xml pins each of those two types under the other's number, and the
package is then rewritten with the two type numbers swapped back (resources.arsc, every compiled
XML file, R.txt).
"""
import os
import re
import struct
import subprocess
import sys
import zipfile

module, deps_target, framework = sys.argv[1:4]
root = os.path.dirname(os.path.abspath(module))
target = os.path.join(module, 'target')
res = os.path.join(root, 'src', 'main', 'res')
assets = os.path.join(root, 'src', 'main', 'assets')
manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
committed = [os.path.join(root, 'src', 'main', 'java', p, 'R.java') for p in
             ('com/jalteno/keyboard/wordpronounce/spellcorrector', 'hindi/chat/keyboard')]
aapt_out = os.path.join(target, 'aapt')
gen = os.path.join(target, 'generated-sources', 'r')
public_res = os.path.join(target, 'public-res')
for d in (aapt_out, gen, os.path.join(public_res, 'values')):
    os.makedirs(d, exist_ok=True)

with open(os.path.join(deps_target, 'aar-res.txt')) as fh:
    lib_res = [line.strip() for line in fh if line.strip()]


def aapt(extra, symbols_dir):
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', framework, '-J', symbols_dir, '--output-text-symbols', symbols_dir]
    cmd += extra
    for d in lib_res:
        cmd += ['-S', d]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)


def symbols(path):
    found = {}
    with open(path) as fh:
        for line in fh:
            kind, typ, name, value = line.rstrip('\n').split(' ', 3)
            found[(typ, name)] = (kind, value)
    return found


# pass 1: which resources exist at all
first = os.path.join(aapt_out, 'pass1')
os.makedirs(first, exist_ok=True)
aapt(['-S', res], first)
defined = symbols(os.path.join(first, 'R.txt'))

# a style's field name has '_' where its resource name may have '.'
style_names = {}
for d in [res] + lib_res:
    for sub in os.listdir(d):
        if sub.startswith('values'):
            for f in os.listdir(os.path.join(d, sub)):
                with open(os.path.join(d, sub, f), encoding='utf-8') as fh:
                    for name in re.findall(r'<style\s+name="([^"]+)"', fh.read()):
                        style_names.setdefault(name.replace('.', '_'), name)

pinned = []
for path in committed:
    typ = None
    with open(path) as fh:
        for line in fh:
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                typ = m.group(1)
                continue
            m = re.match(r'\s*public static final int (\w+)\s*=\s*(-?\d+);', line)
            if m and typ != 'styleable' and (typ, m.group(1)) in defined:
                pinned.append((typ, m.group(1), int(m.group(2)) & 0xffffffff))
types = {typ: (value >> 16) & 0xff for typ, _, value in pinned}
first_type = [typ for typ, tid in types.items() if tid == 1]
swap = {}
if first_type and first_type[0] != 'attr':
    attr_id = types.get('attr', 4)
    swap = {1: attr_id, attr_id: 1}


def swapped(value):
    value &= 0xffffffff
    if value >> 24 == 0x7f and (value >> 16) & 0xff in swap:
        value = (value & 0xff00ffff) | (swap[(value >> 16) & 0xff] << 16)
    return value


with open(os.path.join(public_res, 'values', 'public.xml'), 'w') as fh:
    fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for typ, name, value in sorted(set(pinned), key=lambda p: p[2]):
        resname = style_names.get(name, name) if typ == 'style' else name
        fh.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (typ, resname, swapped(value)))
    fh.write('</resources>\n')

# pass 2: the package
aapt(['-S', res, '-S', public_res, '-F', os.path.join(target, 'resources.ap_')], aapt_out)


def swap_value(buf, at):
    """A Res_value at buf[at:at+8]: references and attribute references carry an id."""
    if buf[at + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into('<I', buf, at + 4, swapped(struct.unpack_from('<I', buf, at + 4)[0]))


def swap_arsc(buf):
    _, header, _ = struct.unpack_from('<HHI', buf, 0)
    pos = header
    while pos < len(buf):
        ctype, cheader, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:
            type_strings = pos + struct.unpack_from('<I', buf, pos + 268)[0]
            offsets = type_strings + struct.unpack_from('<H', buf, type_strings + 2)[0]
            flags = struct.unpack_from('<I', buf, type_strings + 16)[0]
            struct.pack_into('<I', buf, type_strings + 16, flags & ~1)
            a, b = sorted(swap)
            oa, ob = struct.unpack_from('<I', buf, offsets + 4 * (a - 1))[0], struct.unpack_from('<I', buf, offsets + 4 * (b - 1))[0]
            struct.pack_into('<I', buf, offsets + 4 * (a - 1), ob)
            struct.pack_into('<I', buf, offsets + 4 * (b - 1), oa)
            sub = pos + cheader
            while sub < pos + csize:
                stype, sheader, ssize = struct.unpack_from('<HHI', buf, sub)
                if stype in (0x0201, 0x0202) and buf[sub + 8] in swap:
                    buf[sub + 8] = swap[buf[sub + 8]]
                if stype == 0x0201:
                    count, start = struct.unpack_from('<II', buf, sub + 12)
                    for i in range(count):
                        off = struct.unpack_from('<I', buf, sub + sheader + 4 * i)[0]
                        if off == 0xffffffff:
                            continue
                        entry = sub + start + off
                        esize, eflags = struct.unpack_from('<HH', buf, entry)
                        if eflags & 1:
                            struct.pack_into('<I', buf, entry + 8, swapped(struct.unpack_from('<I', buf, entry + 8)[0]))
                            for j in range(struct.unpack_from('<I', buf, entry + 12)[0]):
                                item = entry + esize + 12 * j
                                struct.pack_into('<I', buf, item, swapped(struct.unpack_from('<I', buf, item)[0]))
                                swap_value(buf, item + 4)
                        else:
                            swap_value(buf, entry + esize)
                sub += ssize
        pos += csize


def swap_xml(buf):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, cheader, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:
            for at in range(pos + cheader, pos + csize, 4):
                struct.pack_into('<I', buf, at, swapped(struct.unpack_from('<I', buf, at)[0]))
        elif ctype == 0x0102:
            ext = pos + cheader
            start, size, count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(count):
                swap_value(buf, ext + start + size * i + 12)
        elif ctype == 0x0104:
            swap_value(buf, pos + cheader + 4)
        pos += csize


if swap:
    package = os.path.join(target, 'resources.ap_')
    with zipfile.ZipFile(package) as z:
        entries = [(info, bytearray(z.read(info))) for info in z.infolist()]
    with zipfile.ZipFile(package, 'w') as z:
        for info, data in entries:
            if info.filename == 'resources.arsc':
                swap_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                swap_xml(data)
            z.writestr(info, bytes(data))

final = {}
for key, (kind, value) in symbols(os.path.join(aapt_out, 'R.txt')).items():
    if kind == 'int[]':
        value = re.sub(r'0x[0-9a-f]{8}', lambda m: '0x%08x' % swapped(int(m.group(0), 16)), value)
    elif value.startswith('0x'):
        value = '0x%08x' % swapped(int(value, 16))
    final[key] = (kind, value)
for typ, name, value in pinned:
    kind, got = final[(typ, name)]
    if int(got, 16) != value:
        sys.exit('resource %s/%s got 0x%s, committed 0x%08x' % (typ, name, got, value))

# library R classes
aar_dir = os.path.join(deps_target, 'aar')
for lib in sorted(os.listdir(aar_dir)):
    rtxt = os.path.join(aar_dir, lib, 'R.txt')
    man = os.path.join(aar_dir, lib, 'AndroidManifest.xml')
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.isfile(man):
        continue
    with open(man) as fh:
        package = re.search(r'package="([^"]+)"', fh.read()).group(1)
    by_type = {}
    for (typ, name) in symbols(rtxt):
        if (typ, name) in final:
            by_type.setdefault(typ, []).append((name, final[(typ, name)]))
    out = os.path.join(gen, *package.split('.'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w') as fh:
        fh.write('package %s;\n\npublic final class R {\n' % package)
        for typ in sorted(by_type):
            fh.write('  public static final class %s {\n' % typ)
            for name, (kind, value) in sorted(by_type[typ]):
                if kind == 'int[]':
                    fh.write('    public static final int[] %s = %s;\n' % (name, value))
                else:
                    fh.write('    public static final int %s = %s;\n' % (name, value))
            fh.write('  }\n')
        fh.write('}\n')
