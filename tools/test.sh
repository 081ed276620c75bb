#!/usr/bin/env bash
# The README's test command: starts the local backend and the file container (server/start.sh),
# runs the tests, and stops them (server/stop.sh) whatever the result.
cd "$(dirname "$0")/.."
bash server/start.sh || exit 1
trap 'bash server/stop.sh' EXIT
mvn -B test
