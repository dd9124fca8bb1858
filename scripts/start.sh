#!/usr/bin/env bash
# Starts the app: the server of stubs/server, then the manifest's launcher activity (SplashActivity)
# under Robolectric, following the screens it opens. A PNG of the screen it lands on is written to
# target/screenshots/start.png.
set -euo pipefail
source "$(dirname "$0")/server-env.sh"
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
