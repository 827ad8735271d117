#!/usr/bin/env python3
"""Rewrite AAR res (in place) that aapt2 accepts and Debian's aapt (1) does not:
<macro> (inlined at each @macro/ use), a fraction in <dimen>, <id name/>, format= on android: attrs, forward @id/,
and what API 29's framework-res.apk lacks."""
import pathlib, re, shutil, sys
roots = [pathlib.Path(p) for p in sys.argv[1:]]
# framework-res.apk is API 29: folders for API 30 and later go (their base folders serve), and so does
# android:lStar (API 31), in colour state lists and in declare-styleable
for r in roots:
    for d in list(r.iterdir()):
        if re.search(r'-v(3\d|[4-9]\d)(-|$)', d.name):
            shutil.rmtree(d)
files = [f for r in roots for f in r.rglob('*.xml')]
macro_re = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
macros = {}
for f in files:
    t = f.read_text(encoding='utf-8')
    if '<macro' in t:
        for n, v in macro_re.findall(t): macros[n] = v.strip()
        f.write_text(macro_re.sub('', t), encoding='utf-8')
def inline(v, depth=0):
    return re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: inline(macros[m.group(1)], depth + 1) if depth < 10 else m.group(0), v)
for f in files:
    t = o = f.read_text(encoding='utf-8')
    if '@macro/' in t: t = inline(t)
    t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
    t = re.sub(r'\s+android:lStar="[^"]*"', '', t)
    if f.parent.name.startswith('values'):
        t = re.sub(r'<dimen name="([^"]+)">\s*(-?[0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        t = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<attr format="[a-z|]*" name="android:', '<attr name="android:', t)
    elif f.parent.name.startswith('layout'):
        t = t.replace('"@id/', '"@+id/')
    if t != o: f.write_text(t, encoding='utf-8')
print(f'aapt1-compat: {len(files)} files, {len(macros)} macros inlined')
