#!/usr/bin/env python3
"""Pins the numeric ids of the tree's R.java files (src/main/java/**/R.java) in a public.xml, so that the
resources apk that aapt writes gives each resource the id that the code was compiled with.
Only resources that the res folders define are pinned (aapt refuses a pin without its resource).
Usage: public-xml.py <out public.xml> <res dir>..."""
import pathlib, re, sys
root = pathlib.Path(__file__).resolve().parent.parent
out, res_dirs = pathlib.Path(sys.argv[1]), [pathlib.Path(d) for d in sys.argv[2:]]
pins = {}  # (type, R name) -> value
for r in (root / 'src/main/java').rglob('R.java'):
    typ = None
    for line in r.read_text(encoding='utf-8').splitlines():
        m = re.match(r'\s*public static final class (\w+)', line)
        if m: typ = m.group(1); continue
        m = re.match(r'\s*public static (?:final )?int (\w+)\s*=\s*(-?\w+);', line)
        if m and typ and typ not in ('styleable', 'attr'):  # aapt 1 must number attr as type 0x01 itself
            pins[(typ, m.group(1))] = int(m.group(2), 0)
defined = {}  # (type, R name) -> real name
values_tags = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'bool': 'bool',
               'integer': 'integer', 'plurals': 'plurals', 'attr': 'attr', 'array': 'array',
               'string-array': 'array', 'integer-array': 'array', 'drawable': 'drawable', 'fraction': 'fraction'}
for d in res_dirs:
    for f in d.rglob('*'):
        if not f.is_file(): continue
        kind = f.parent.name.split('-')[0]
        text = f.read_text(encoding='utf-8', errors='replace') if f.suffix == '.xml' else ''
        if kind == 'values':
            for tag, name in re.findall(r'<([\w-]+)\s[^>]*?name="([^"]+)"', text):
                typ = values_tags.get(tag)
                if tag == 'item':
                    m = re.search(r'<item\s[^>]*name="%s"[^>]*type="(\w+)"' % re.escape(name), text) or \
                        re.search(r'<item\s[^>]*type="(\w+)"[^>]*name="%s"' % re.escape(name), text)
                    typ = m.group(1) if m else None
                if typ and not name.startswith('android:'):
                    defined[(typ, name.replace('.', '_'))] = name
            for name in re.findall(r'<declare-styleable[^>]*>|<attr\s[^>]*name="([^":]+)"', text):
                if name: defined[('attr', name)] = name
        else:
            defined[(kind, f.name.split('.')[0])] = f.name.split('.')[0]
        for name in re.findall(r'@\+id/(\w+)', text):
            defined.setdefault(('id', name), None)  # None: made by a layout, which aapt reads after public.xml
lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- written by tools/public-xml.py from the R.java files of the tree -->', '<resources>']
n = 0
for (typ, rname), value in sorted(pins.items(), key=lambda kv: kv[1]):
    if typ == 'navigation':  # packaged as type transition (aapt-res.sh)
        typ = 'transition'
    if (typ, rname) in defined:
        if defined[(typ, rname)] is None:
            lines.append(f'  <item type="id" name="{rname}"/>'); defined[(typ, rname)] = rname
        lines.append(f'  <public type="{typ}" name="{defined[(typ, rname)]}" id="0x{value & 0xffffffff:08x}"/>'); n += 1
lines.append('</resources>')
out.parent.mkdir(parents=True, exist_ok=True)
out.write_text('\n'.join(lines) + '\n', encoding='utf-8')
print(f'public-xml: {n} of {len(pins)} ids of the tree pinned')
