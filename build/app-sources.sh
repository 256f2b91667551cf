#!/usr/bin/env bash
# Copies src/main/java into $BUILD/app-src without the leftovers listed in build/leftovers.txt
# (older versions' classes and decompiled twins that stay in the tree but out of the build).
#
#   app-sources.sh BASEDIR BUILD_DIR
set -euo pipefail
BASEDIR=$1
BUILD=$2
rm -rf "$BUILD/app-src"
mkdir -p "$BUILD/app-src"
tar -C "$BASEDIR/src/main/java" --anchored --exclude-from=<(sed 's#^#./#' "$BASEDIR/build/leftovers.txt") -cf - . \
  | tar -C "$BUILD/app-src" -xf -
