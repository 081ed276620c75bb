// seed.js: loads server/seed/data/<Class>.json into the local Parse Server over REST with the master key.
// Run by start.sh (node seed/seed.js). Each data file is {"rows": [...]} (the class is emptied, then the rows
// are created) or {"key": "field", "rows": [...]} (each row is created or updated, matched on that field).
// A value {"__file": "name.png"} is uploaded from seed/files and replaced by a Parse file pointer.
// A value {"__pointer": ["Class", "k"]} becomes a pointer to the row of Class.json whose "__key" is "k"
// ("__key" is a label of the seed, not stored); files holding pointers are seeded after the others.
const fs = require('fs');
const path = require('path');

const SERVER = process.env.PARSE_URL || 'http://127.0.0.1:1337/parse';
const HEADERS = { 'X-Parse-Application-Id': 'aumAppId', 'X-Parse-Master-Key': 'aumMasterKey' };
const TYPES = { '.png': 'image/png', '.jpg': 'image/jpeg', '.jpeg': 'image/jpeg', '.gif': 'image/gif',
  '.mp3': 'audio/mpeg', '.wav': 'audio/wav', '.txt': 'text/plain' };
const ENDPOINTS = { _User: '/users', _Role: '/roles', _Installation: '/installations' };

async function call(method, url, body, type = 'application/json') {
  const res = await fetch(SERVER + url, { method, headers: { ...HEADERS, 'Content-Type': type },
    body: body === undefined ? undefined : Buffer.isBuffer(body) ? body : JSON.stringify(body) });
  const json = await res.json();
  if (!res.ok) throw new Error(`${method} ${url}: ${res.status} ${JSON.stringify(json)}`);
  return json;
}

const uploaded = {};
async function upload(name) {
  if (!uploaded[name]) {
    const data = fs.readFileSync(path.join(__dirname, 'files', name));
    const type = TYPES[path.extname(name).toLowerCase()] || 'application/octet-stream';
    const file = await call('POST', '/files/' + encodeURIComponent(name), data, type);
    uploaded[name] = { __type: 'File', name: file.name, url: file.url };
  }
  return uploaded[name];
}

const ids = {}; // class -> "__key" -> objectId
async function value(v) {
  if (v && v.__file) return upload(v.__file);
  if (v && v.__pointer) {
    const [cls, k] = v.__pointer;
    if (!(ids[cls] && ids[cls][k])) throw new Error(`pointer to ${cls} "${k}": no such seeded row`);
    return { __type: 'Pointer', className: cls, objectId: ids[cls][k] };
  }
  return v;
}

async function seedClass(cls, { key, rows }) {
  const base = ENDPOINTS[cls] || '/classes/' + cls;
  if (!key) {
    await call('DELETE', '/purge/' + cls).catch(() => {}); // fails only when the class does not exist yet
  }
  for (const { __key, ...row } of rows) {
    const obj = {};
    for (const [k, v] of Object.entries(row)) obj[k] = await value(v);
    const found = key ? (await call('GET', `${base}?where=${encodeURIComponent(JSON.stringify({ [key]: obj[key] }))}`)).results : [];
    const id = found.length ? (await call('PUT', `${base}/${found[0].objectId}`, obj), found[0].objectId)
      : (await call('POST', base, obj)).objectId;
    if (__key) (ids[cls] = ids[cls] || {})[__key] = id;
  }
  console.log(`seed: ${cls}: ${rows.length} row(s)`);
}

(async () => {
  const dir = path.join(__dirname, 'data');
  const files = fs.readdirSync(dir).filter(f => f.endsWith('.json')).sort()
    .map(f => [path.basename(f, '.json'), fs.readFileSync(path.join(dir, f), 'utf8')]);
  files.sort((a, b) => a[1].includes('"__pointer"') - b[1].includes('"__pointer"')); // stable: pointers last
  for (const [cls, text] of files) await seedClass(cls, JSON.parse(text));
})().catch(e => { console.error('seed failed:', e.message); process.exit(1); });
