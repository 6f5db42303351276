#!/bin/sh
# Plays scenes through ./run.sh and checks the line each prints.
cd "$(dirname "$0")"
pass=0 fail=0
check() {
    out=$(./run.sh "$1")
    if [ "$out" = "$2" ]; then pass=$((pass + 1)); else fail=$((fail + 1)); echo "FAIL $1: $out"; fi
}
check 1.5 "vault 0.55 with entity.horse.jump, hit ignored true"
check -1.5 "vault 0.42 with null, hit ignored false"
check 3 "vault 0.42 with null, hit ignored true"
check 5 "vault 0.42 with null, hit ignored false"
echo "$pass passed, $fail failed"
[ $fail = 0 ]
