#!/usr/bin/env bash
# Builds the app and runs all its tests under Robolectric against the server of stubs/server.
set -euo pipefail
source "$(dirname "$0")/server-env.sh"
mvn -B test
