#!/usr/bin/env bash
# Starts the app under Robolectric against stubs/backend on 127.0.0.1 and saves its main screen.
set -euo pipefail
cd "$(dirname "$0")"
port="${PORT:-8765}"
java stubs/backend/Backend.java "$port" &
backend=$!
trap 'kill "$backend" 2>/dev/null' EXIT
for _ in $(seq 50); do
  (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null && break
  sleep 0.2
done
mvn -B test -Dtest=StartApp -Drxhttp.domain="http://127.0.0.1:$port/m/"
