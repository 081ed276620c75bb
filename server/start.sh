#!/usr/bin/env bash
# start.sh: starts the app's local backend, all on 127.0.0.1:
#   PostgreSQL (own cluster, port 54320), Parse Server (1337, mount /parse, then the seed),
#   and a static HTTP server over stubs/container/ (8090). Installs what is missing first.
# Pids go to server/.run/*.pid; server/stop.sh stops it all. Safe to run again while running.
set -euo pipefail
S=$(cd "$(dirname "$0")" && pwd); RUN=$S/.run; PGPORT=54320
mkdir -p "$RUN/files"
running() { local st; st=$(ps -o stat= -p "$1" 2>/dev/null) && [ "${st:0:1}" != Z ]; }  # zombies count as gone
alive() { [ -f "$RUN/$1.pid" ] && running "$(cat "$RUN/$1.pid")"; }
aspg() { if [ "$(id -u)" = 0 ]; then su postgres -s /bin/sh -c "cd / && $1"; else sh -c "$1"; fi; }

# 1. install what is missing
ls /usr/lib/postgresql/*/bin/initdb >/dev/null 2>&1 || { apt-get update && apt-get install -y postgresql; }
PGBIN=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -1)
[ -d "$S/node_modules" ] || (cd "$S" && npm ci --no-audit --no-fund)

# 2. PostgreSQL: data dir in .run (or /tmp when the postgres user cannot reach .run)
PGD=$RUN/pgdata
if [ "$(id -u)" = 0 ]; then
  aspg "test -x '$RUN'" 2>/dev/null || PGD=/tmp/aum-parse-pgdata
  mkdir -p "$PGD" && chown postgres:postgres "$PGD" && chmod 700 "$PGD"
fi
echo "$PGD" > "$RUN/pgdata.dir"
[ -f "$PGD/PG_VERSION" ] || aspg "$PGBIN/initdb -D '$PGD' -U postgres -A trust -E UTF8 --locale=C.UTF-8" >/dev/null
if ! aspg "$PGBIN/pg_ctl -D '$PGD' status" >/dev/null 2>&1; then
  aspg "$PGBIN/pg_ctl -D '$PGD' -l '$PGD/server.log' -o '-c listen_addresses=127.0.0.1 -p $PGPORT -k /tmp' -w start" >/dev/null
fi
head -1 "$PGD/postmaster.pid" > "$RUN/postgres.pid"
PSQL="psql -h 127.0.0.1 -p $PGPORT -U postgres -qtA -v ON_ERROR_STOP=1"
[ "$($PSQL -c "SELECT 1 FROM pg_roles WHERE rolname='parse'")" = 1 ] || $PSQL -c "CREATE ROLE parse LOGIN PASSWORD 'parse'"
[ "$($PSQL -c "SELECT 1 FROM pg_database WHERE datname='parse'")" = 1 ] || $PSQL -c "CREATE DATABASE parse OWNER parse"

# 3. Parse Server (cwd .run: the files adapter stores under ./files), then the seed
health() { curl -fs -o /dev/null http://127.0.0.1:1337/parse/health; }
if ! alive parse; then
  cd "$RUN"
  nohup node "$S/node_modules/parse-server/bin/parse-server" "$S/config.json" > "$RUN/parse.log" 2>&1 &
  echo $! > "$RUN/parse.pid"
  cd "$S"
  for _ in $(seq 300); do health && break; alive parse || break; sleep 0.1; done
  health && alive parse || { echo "start.sh: Parse Server did not start, see $RUN/parse.log" >&2; exit 1; }
  node "$S/seed/seed.js"
fi

# 4. static server over stubs/container
if ! alive container; then
  nohup python3 -m http.server 8090 --bind 127.0.0.1 --directory "$S/../stubs/container" > "$RUN/container.log" 2>&1 &
  echo $! > "$RUN/container.pid"
  for _ in $(seq 50); do curl -fs -o /dev/null http://127.0.0.1:8090/health.txt && break; sleep 0.1; done
fi
echo "start.sh: PostgreSQL 127.0.0.1:$PGPORT, Parse http://127.0.0.1:1337/parse, container http://127.0.0.1:8090/"
