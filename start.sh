#!/bin/bash
# Starts the app: the stand-in server on 127.0.0.1, the app's host setting pointed at it, then MyApp
# and the launcher activity under Robolectric (the app's host here). The screen reached is written
# to target/screen.png. Options: -Dstart.port=8080 (default: a free port), -Dstart.millis=5000.
cd "$(dirname "$0")"
exec mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false "$@"
