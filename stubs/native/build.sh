#!/usr/bin/env bash
# Builds stubs/native/MakSekure.c (the stand-in for the native MakSekure library) into <out>/libMakSekure.so.
# Usage: build.sh <out dir>
set -euo pipefail
OUT=${1:?out dir}
HERE=$(cd "$(dirname "$0")" && pwd)
JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$OUT"
gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" "$HERE/MakSekure.c" -o "$OUT/libMakSekure.so"
