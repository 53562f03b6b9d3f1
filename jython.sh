#!/bin/sh
# Runs a Jython script with the project on the classpath: ./jython.sh script.py [args...]
# Builds the project first when target/ is missing or older than the sources.
dir=$(cd "$(dirname "$0")" && pwd)
if [ ! -f "$dir/target/classpath.txt" ] || [ -n "$(find "$dir/pom.xml" "$dir/src/main" "$dir/stubs" -newer "$dir/target/classpath.txt" 2>/dev/null | head -n 1)" ]; then
    mvn -B -q -Dstyle.color=never -f "$dir/pom.xml" -DskipTests process-classes >&2 || exit 1
    touch "$dir/target/classpath.txt"
fi
exec java -cp "$dir/target/classes:$(cat "$dir/target/classpath.txt")" \
    -Dpython.cachedir.skip=false -Dpython.cachedir="$dir/target/jython-cache" \
    org.python.util.jython "$@"
