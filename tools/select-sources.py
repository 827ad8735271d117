#!/usr/bin/env python3
"""Links the files of src/main/java into target/main-sources, less those that build/excluded/*.txt keep out.
Each line of a list: a path or glob under src/main/java (fnmatch: * crosses folders), then two spaces and the
reason; '#' starts a comment line. A line '!glob' brings back files that an earlier line keeps out.
Prints how many files each list keeps out. The build compiles target/main-sources (pom.xml)."""
import fnmatch, os, pathlib, shutil, sys
root = pathlib.Path(__file__).resolve().parent.parent
src, out = root / 'src/main/java', root / 'target/main-sources'
rules = []  # (list name, include?, glob)
for lst in sorted((root / 'build/excluded').glob('*.txt')):
    for line in lst.read_text(encoding='utf-8').splitlines():
        if not line.strip() or line.lstrip().startswith('#'):
            continue
        pat = line.split('  ')[0].strip()
        rules.append((lst.stem, not pat.startswith('!'), pat.lstrip('!')))
files = sorted(str(p.relative_to(src)) for p in src.rglob('*') if p.is_file() and p.suffix in ('.kt', '.java'))
counts, kept = {}, []
for f in files:
    out_by = None
    for name, exclude, pat in rules:
        if fnmatch.fnmatchcase(f, pat):
            out_by = name if exclude else None
    if out_by:
        counts[out_by] = counts.get(out_by, 0) + 1
    else:
        kept.append(f)
if out.exists():
    shutil.rmtree(out)
for f in kept:
    dest = out / f
    dest.parent.mkdir(parents=True, exist_ok=True)
    os.symlink(src / f, dest)
print(f'select-sources: {len(kept)} of {len(files)} files in the build; kept out: '
      + ', '.join(f'{k} {v}' for k, v in sorted(counts.items())))
