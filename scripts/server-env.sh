# Sourced by test.sh and start.sh: installs what the build and the server need (Debian's aapt and
# framework resources, the npm packages of stubs/server), then starts the server in the background
# on the port of the app's base_url and waits until it answers. The server stops with the script.
cd "$(dirname "${BASH_SOURCE[0]}")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
(cd stubs/server && npm ci --no-audit --no-fund --loglevel=error)
PORT=$(sed -n 's#.*name="base_url"[^>]*>http://127.0.0.1:\([0-9]*\)/<.*#\1#p' src/main/res/values/strings.xml)
PORT=$PORT node stubs/server/server.js &
SERVER_PID=$!
trap 'kill $SERVER_PID 2>/dev/null' EXIT
for _ in $(seq 1 120); do
  curl -s -o /dev/null "http://127.0.0.1:$PORT/gas" && break
  sleep 0.5
done
