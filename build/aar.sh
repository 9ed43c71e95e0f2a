#!/usr/bin/env bash
# Build step (run by exec-maven-plugin in generate-sources): unpacks the AARs that Maven resolved, puts their classes
# into target/classes, and links src/main/res with each AAR's res through Debian's aapt into target/resources.ap_
# and the R classes under target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r
tr ':' '\n' < $T/aars.txt | grep '\.aar$' > $T/aar/list.txt || true

res_args=(-S src/main/res)
packages=()
while read -r aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes; done
    if [ -d "$dir/res" ]; then
      # What aapt v1 rejects in AAR resources, rewritten.
      rm -rf "$dir"/res/*-v3[0-9]* "$dir"/res/*-v4[0-9]*
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]+)">[^<]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done < $T/aar/list.txt

stamp=$T/resources.ap_
if [ -f $stamp ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $T/aar/list.txt -newer $stamp | head -1)" ]; then
  exit 0
fi

# Every @+id/ that a layout names, declared up front so that forward references link.
mkdir -p $T/res-ids/values
{ echo '<resources>'
  for d in "${res_args[@]}"; do [ "$d" = -S ] || grep -rhoE '@\+id/[A-Za-z0-9_]+' "$d" 2>/dev/null || true; done \
    | sed 's#@+id/##' | sort -u | while read -r id; do
        grep -rqE "type=\"id\" name=\"$id\"" src/main/res 2>/dev/null || echo "  <item type=\"id\" name=\"$id\"/>"
      done
  echo '</resources>'; } > $T/res-ids/values/ids.xml
res_args+=(-S $T/res-ids)

# io.rong.imkit.R: the chat SDK stand-in (stubs/io/rong) keeps its rc_* resources in src/main/res.
packages+=(io.rong.imkit)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.callevex.theater | paste -sd: -)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" -I $FW \
  -J $T/generated-sources/r --extra-packages "$extra" -F $stamp
