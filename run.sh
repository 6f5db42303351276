#!/bin/sh
# Builds the mod and plays one scene with the cow $1 blocks ahead of the player.
set -e
cd "$(dirname "$0")"
mvn -q compile dependency:build-classpath -Dmdep.outputFile=target/cp >&2; echo >&2
exec java -Xshare:off -Djava.system.class.loader=mixinhost.MixinClassLoader \
    -cp "target/classes:$(cat target/cp)" net.minecraft.server.level.ServerLevel "$1"
