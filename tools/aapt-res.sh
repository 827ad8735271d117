#!/usr/bin/env bash
# Package src/main/res + the res/ of every AAR in the graph (target/aar/aars.txt, from prep-aars.sh) with Debian's
# aapt, linked against Debian's framework-res.apk.
# Out: target/res/resources.ap_ (what Robolectric loads), target/res/R.txt, and in target/generated-sources/aapt
# an R.java for each package that the code reads R from and that has none in the tree; each AAR package gets an R
# with its own symbols only (lib-r.py). The tree's R.java files keep their ids: public.xml pins them (public-xml.py).
# aapt 1 has no navigation type: graphs in src/main/res/navigation are packaged as type "transition" (which no
# library uses), under the tree's navigation ids, and the R classes written here call that type navigation again.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=${FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
OUT=target/res; GEN=target/generated-sources/aapt; PUB=target/res-public
APP=target/res-app
rm -rf "$OUT" "$GEN" "$PUB" "$APP" target/aapt-r; mkdir -p "$OUT" "$GEN" target/aapt-r
cp -r src/main/res "$APP"
if [ -d "$APP/navigation" ]; then mv "$APP/navigation" "$APP/transition"; fi
{ grep -rl '@navigation/' "$APP" || true; } | xargs -r sed -i 's|@navigation/|@transition/|g'
args=(-S "$APP" -S "$PUB"); dirs=()
while read -r g a v dir pkg; do
  [ -d "$dir/res" ] && { args+=(-S "$dir/res"); dirs+=("$dir/res"); }
done < target/aar/aars.txt
python3 tools/aapt1-compat.py "${dirs[@]}"     # in place, idempotent
python3 tools/public-xml.py "$PUB/values/public.xml" "$APP" "${dirs[@]}"
# packages whose R the code reads and the tree lacks (the tree's own R.java files are compiled as they are)
tree_r=$(cd src/main/java && find . -name R.java | sed 's|^\./||; s|/R.java$||; s|/|.|g' | sort -u)
aar_pkgs=$(awk '{print $5}' target/aar/aars.txt | sort -u)
used=$( { grep -RhoE '^import [a-zA-Z0-9_.]+\.R(\.[a-z]+)?( as \w+)?;?$' target/main-sources stubs/src 2>/dev/null | sed -E 's/^import //; s/\.R(\.[a-z]+)?( as \w+)?;?$//' || true;
          grep -RhoE '[a-z][a-zA-Z0-9_]*(\.[a-z][a-zA-Z0-9_]*)+\.R\.[a-z]+\b' target/main-sources stubs/src 2>/dev/null | sed -E 's/\.R\.[a-z]+$//' || true; } | sort -u)
extra=$(comm -23 <(echo "$used") <(printf '%s\n%s\n' "$tree_r" "$aar_pkgs" | sort -u) | grep -v '^$' | paste -sd: || true)
aapt package -f --auto-add-overlay --no-version-vectors --non-constant-id \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${args[@]}" \
  -F "$OUT/resources.ap_" -m -J target/aapt-r --output-text-symbols "$OUT" ${extra:+--extra-packages "$extra"}
sed -i 's/^int transition /int navigation /' "$OUT/R.txt"
find target/aapt-r -name R.java | xargs -r sed -i 's/public static final class transition /public static final class navigation /'
for p in ${extra//:/ }; do d=${p//.//}; mkdir -p "$GEN/$d"; cp "target/aapt-r/$d/R.java" "$GEN/$d/R.java"; done
python3 tools/lib-r.py target/aar/aars.txt "$OUT/R.txt" "$GEN"
echo "aapt-res: R for ${extra:-no extra package}; $(stat -c %s "$OUT/resources.ap_") bytes"
python3 tools/attr-ids.py "$OUT/R.txt" target/main-sources
