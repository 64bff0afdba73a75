#!/usr/bin/env bash
# The one command CI runs from a clean checkout: bash tools/ci.sh
# Installs Debian's aapt (aapt1) and the API 29 framework-res.apk it links against, when missing,
# then compiles (Kotlin + Java), generates R and resources.ap_, and runs the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  export DEBIAN_FRONTEND=noninteractive
  $SUDO apt-get update -qq
  $SUDO apt-get install -y -qq --no-install-recommends aapt android-framework-res unzip
fi
exec mvn -B -ntp test "$@"
