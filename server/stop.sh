#!/usr/bin/env bash
# stop.sh: stops what server/start.sh started: the static container server, Parse Server
# (by their pids in server/.run/*.pid) and the PostgreSQL cluster (pg_ctl stop).
S=$(cd "$(dirname "$0")" && pwd); RUN=$S/.run
running() { local st; st=$(ps -o stat= -p "$1" 2>/dev/null) && [ "${st:0:1}" != Z ]; }  # zombies count as gone
for name in container parse; do
  pid=$(cat "$RUN/$name.pid" 2>/dev/null) || continue
  kill "$pid" 2>/dev/null && for _ in $(seq 50); do running "$pid" || break; sleep 0.1; done
  rm -f "$RUN/$name.pid"
done
PGD=$(cat "$RUN/pgdata.dir" 2>/dev/null) || exit 0
PGBIN=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -1)
CMD="cd / && $PGBIN/pg_ctl -D '$PGD' -m fast -w stop"
if [ -f "$PGD/postmaster.pid" ]; then
  if [ "$(id -u)" = 0 ]; then su postgres -s /bin/sh -c "$CMD"; else sh -c "$CMD"; fi >/dev/null
fi
rm -f "$RUN/postgres.pid"
echo "stop.sh: stopped"
