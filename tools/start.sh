#!/usr/bin/env bash
# The README's start command: starts the local backend and the file container, launches the app in
# Robolectric from the manifest's launcher activity to its first screen (src/test/.../AppLauncher),
# which writes target/start/screen.png and prints the screen's texts; then stops the servers.
cd "$(dirname "$0")/.."
bash server/start.sh || exit 1
trap 'bash server/stop.sh' EXIT
mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep -E '(started |screen: |text: )'
