#!/usr/bin/env bash
# Stand-in of the game's remote-config server (a game's server, not rebuilt): Debian's `openssl s_server -WWW`
# serves the files under a folder over HTTPS on loopback, with a self-signed localhost certificate that the JVM
# trusts through target/config-trust.p12 (password changeit, given to the tests as javax.net.ssl.trustStore).
#   config-server.sh certificate   makes the certificate and the trust store in target/ (the build runs this)
#   config-server.sh serve [DIR]   serves DIR (default stubs/, so /remote/config.json) on a free loopback port;
#                                  it prints "ACCEPT 127.0.0.1:PORT" once it listens
set -eu
top=$(cd "$(dirname "$0")/.." && pwd)
out=$top/target
mkdir -p "$out"
if [ ! -f "$out/config-trust.p12" ]; then
  openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj /CN=localhost -addext subjectAltName=DNS:localhost \
    -keyout "$out/config-key.pem" -out "$out/config-cert.pem" 2>/dev/null
  keytool -importcert -noprompt -alias config -storetype PKCS12 -storepass changeit \
    -file "$out/config-cert.pem" -keystore "$out/config-trust.p12" >/dev/null 2>&1
fi
[ "${1:-}" = serve ] || exit 0
cd "${2:-$top/stubs}"
exec openssl s_server -WWW -accept 127.0.0.1:0 -cert "$out/config-cert.pem" -key "$out/config-key.pem"
