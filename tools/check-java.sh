#!/bin/bash
# Quick javac check of Java sources without the Kotlin step: tools/check-java.sh BUILD_DIR FILE_OR_DIR...
# Needs `mvn -DbuildDir=BUILD_DIR -DkaptPhase=none generate-sources` first (AAR classes + R in BUILD_DIR).
set -e
cd "$(dirname "$0")/.."
B=$(realpath "$1"); shift
[ -f "$B/cp.txt" ] || mvn -q -DbuildDir="$B" dependency:build-classpath -Dmdep.outputFile="$B/cp.txt" -Dmdep.includeScope=compile >/dev/null
mkdir -p "$B/javac-check"
javac -nowarn -proc:none -encoding UTF-8 -d "$B/javac-check" -cp "$B/classes:$(cat "$B/cp.txt")" \
  -sourcepath "$B/generated-sources/aapt:stubs:src/main/java" $(find "$@" -name '*.java') 2>&1 | grep -v '^Note:' || true
