#!/usr/bin/env python3
"""aapt 1 makes attr the first resource type (0x7f01....), so the tree's attr ids (0x7f04....) can't be pinned.
For each tree R.java in the build that has attr or styleable fields, this writes a copy into target/main-sources
(in place of the link to src/main/java) whose attr ids, styleable arrays and styleable indices are the ones aapt
gave (target/res/R.txt); every other field keeps the tree's value. Usage: attr-ids.py <R.txt> <main-sources>"""
import pathlib, re, sys
rtxt, srcs = pathlib.Path(sys.argv[1]), pathlib.Path(sys.argv[2])
ids = {}
for line in rtxt.read_text().splitlines():
    kind, typ, name, val = line.split(' ', 3)
    if typ in ('attr', 'styleable'):
        ids[(typ, name)] = val.replace('{', 'new int[] {') if kind == 'int[]' else val
n = 0
for r in srcs.rglob('R.java'):
    if not r.is_symlink(): continue
    text = r.read_text(encoding='utf-8')
    if 'class attr' not in text and 'class styleable' not in text: continue
    out, typ = [], None
    for line in text.splitlines():
        m = re.match(r'\s*public static final class (\w+)', line)
        if m: typ = m.group(1)
        m = re.match(r'(\s*public static (?:final )?int(?:\[\])? (\w+) = )(.+);\s*$', line)
        if m and typ in ('attr', 'styleable') and (typ, m.group(2)) in ids:
            line = f'{m.group(1)}{ids[(typ, m.group(2))]};'
        out.append(line)
    r.unlink(); r.write_text('\n'.join(out) + '\n', encoding='utf-8'); n += 1
print(f'attr-ids: {n} R.java with aapt\'s attr ids')
