#!/usr/bin/env bash
# Builds a tree of links to every source file that is in the build (the roots given, less the pom's exclude list),
# so that the Kotlin compiler sees exactly the Java and Kotlin files that javac compiles.
#   source-tree.sh OUT EXCLUDES ROOT...
set -euo pipefail
OUT=$1; EXCLUDES=$2; shift 2
rm -rf "$OUT"; mkdir -p "$OUT"
printf '%s\n' "$EXCLUDES" | tr ',' '\n' | sed 's/^[[:space:]]*//;s/[[:space:]]*$//' | grep -v '^$' | sort -u > "$OUT.excludes" || true
for root in "$@"; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | sort \
    | comm -23 - "$OUT.excludes" | while read -r f; do
      mkdir -p "$OUT/$(dirname "$f")"; ln -sf "$root/$f" "$OUT/$f"
    done
done
echo "source-tree: $(find "$OUT" -type l | wc -l) files, $(wc -l < "$OUT.excludes") excluded"
