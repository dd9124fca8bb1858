// Small working replacement of the wallet app's own server and of the Ethereum network, so the
// app can run and be tested on this machine. It keeps users in memory and runs an in-process
// ganache chain (in-memory database, a block mined per transaction). Every answer is worked out
// from the request and the chain; refusals carry a GarbeTraError body. It also stands in for Google
// Drive's files API, which the app's Drive backup reaches through its drive_url setting.
//
// Settings (environment): PORT (default 3901, as the app's base_url), CHAIN_MNEMONIC (whose
// accounts the chain funds; default ganache's deterministic phrase).
const crypto = require("crypto");
const http = require("http");
const express = require("express");
const { Server } = require("socket.io");
const ganache = require("ganache");
const memdown = require("memdown");
const { ethers } = require("ethers");

const PORT = Number(process.env.PORT || 3901);
const CHAIN_MNEMONIC = process.env.CHAIN_MNEMONIC ||
  "myth like bonus scare over problem client lizard pioneer submit female collect";
const GAS_LIMIT = 21000n;
const ENTROPY_BYTES = [16, 20, 24, 28, 32];

const chain = ganache.provider({
  wallet: { mnemonic: CHAIN_MNEMONIC, totalAccounts: 10, defaultBalance: 1000 },
  miner: { instamine: "eager" },
  database: { db: memdown() },
  logging: { quiet: true },
});
const provider = new ethers.BrowserProvider(chain, undefined, { cacheTimeout: -1 });

const users = new Map(); // id -> user
const keys = []; // public keys added to users

class Refusal extends Error {
  constructor(status, msg, param = "", value = "", location = "body") {
    super(msg);
    Object.assign(this, { status, param, value, location });
  }
}

const objectId = () => crypto.randomBytes(12).toString("hex");
const ok = (res, message, data) => res.json({ status: true, message, data });

function phraseOf(text, param) {
  const phrase = String(text ?? "").trim().toLowerCase().split(/\s+/).join(" ");
  if (!ethers.Mnemonic.isValidMnemonic(phrase)) throw new Refusal(400, "Invalid recovery phrase", param);
  return phrase;
}

function addressOf(text, param, location = "body") {
  if (!ethers.isAddress(text)) throw new Refusal(400, "Invalid address", param, String(text ?? ""), location);
  return ethers.getAddress(text);
}

const walletAt = (phrase, index) =>
  ethers.HDNodeWallet.fromPhrase(phrase, "", `m/44'/60'/0'/0/${Number(index) || 0}`);

const app = express();
app.use(express.json());

app.get("/mnemonic", (req, res) => {
  const bytes = Number(req.query.entropy);
  if (!ENTROPY_BYTES.includes(bytes)) {
    throw new Refusal(400, "entropy must be 16, 20, 24, 28 or 32", "entropy", String(req.query.entropy ?? ""), "query");
  }
  ok(res, "Mnemonic created", { mneomonic: ethers.Mnemonic.fromEntropy(crypto.randomBytes(bytes)).phrase });
});

app.get("/users/check", (req, res) => {
  const username = String(req.query.username ?? "");
  const recordFound = username !== "" && [...users.values()].some((u) => u.username === username);
  ok(res, recordFound ? "Username is taken" : "Username is free", { recordFound });
});

app.post("/accounts", async (req, res) => {
  const { password, mnemonicPattern, index } = req.body;
  if (!password) throw new Refusal(400, "Password is required", "password");
  const wallet = walletAt(phraseOf(mnemonicPattern, "mnemonicPattern"), index);
  const keystore = await ethers.encryptKeystoreJson(
    { address: wallet.address, privateKey: wallet.privateKey }, password, { scrypt: { N: 1 << 10 } });
  ok(res, "Account created", { address: wallet.address, privateKey: wallet.privateKey, wallet_encrypted: keystore });
});

app.post("/users/signup", (req, res) => {
  const { username = "", password, isMerchant = false, publicKey } = req.body;
  if (!password) throw new Refusal(400, "Password is required", "password");
  if (username !== "" && [...users.values()].some((u) => u.username === username)) {
    throw new Refusal(400, "Username already exists", "username", username);
  }
  const id = objectId();
  const user = {
    username, isMerchant: Boolean(isMerchant), active: true, publicKey: addressOf(publicKey, "publicKey"),
    password: crypto.createHash("sha256").update(String(password)).digest("hex"),
    createdAt: new Date().toISOString(), id,
  };
  users.set(id, user);
  ok(res, "User signed up", { user });
});

app.post("/users/keys", (req, res) => {
  const { objectID, publicKey } = req.body;
  if (!users.has(objectID)) throw new Refusal(404, "User not found", "objectID", String(objectID ?? ""));
  const id = objectId();
  const key = { user: objectID, publicKey: addressOf(publicKey, "publicKey"), _id: id, __v: "0", id };
  keys.push(key);
  ok(res, "Key added", key);
});

app.post("/accounts/restore", (req, res) => {
  const wallet = walletAt(phraseOf(req.body.mnemonic, "mnemonic"), req.body.index);
  ok(res, "Account restored", { address: wallet.address, privateKey: wallet.privateKey });
});

app.get("/gas", async (req, res) => {
  const { gasPrice } = await provider.getFeeData();
  const tier = (percent) => {
    const price = (gasPrice * BigInt(percent)) / 100n;
    return { amount: ethers.formatUnits(price, "gwei"), eth: ethers.formatEther(price * GAS_LIMIT) };
  };
  ok(res, "Gas prices", { limit: GAS_LIMIT.toString(), prices: { low: tier(100), medium: tier(125), high: tier(150) } });
});

app.post("/transactions", async (req, res) => {
  const { private_key, from_address, to_address, amount, gas_price } = req.body;
  let wallet;
  try {
    wallet = new ethers.Wallet(private_key, provider);
  } catch {
    throw new Refusal(400, "Invalid private key", "private_key");
  }
  if (from_address && addressOf(from_address, "from_address") !== wallet.address) {
    throw new Refusal(400, "The private key is not the sender's", "from_address", from_address);
  }
  let value, gasPrice;
  try {
    value = ethers.parseEther(String(amount));
    gasPrice = ethers.parseUnits(String(gas_price), "gwei");
  } catch {
    throw new Refusal(400, "Invalid amount or gas price", "amount", String(amount ?? ""));
  }
  const to = addressOf(to_address, "to_address");
  const balance = await provider.getBalance(wallet.address);
  if (balance < value + gasPrice * GAS_LIMIT) throw new Refusal(400, "Insufficient funds", "amount", String(amount));
  const tx = await wallet.sendTransaction({ to, value, gasPrice, gasLimit: GAS_LIMIT, type: 0 });
  ok(res, "Transaction sent", {
    transactionHash: tx.hash, to, value: ethers.formatEther(value), datetime: new Date().toUTCString(),
  });
});

app.get("/balance/:address", async (req, res) => {
  const balance = await provider.getBalance(addressOf(req.params.address, "address", "params"));
  ok(res, "Balance", { amount: balance === 0n ? "0" : ethers.formatEther(balance) });
});

app.get("/transactions/:address", async (req, res) => {
  const address = addressOf(req.params.address, "address", "params");
  const { chainId } = await provider.getNetwork();
  const latest = await provider.getBlockNumber();
  const history = [];
  for (let n = latest; n >= 0; n--) {
    const block = await provider.getBlock(n, true);
    for (const tx of block.prefetchedTransactions) {
      if (tx.from !== address && tx.to !== address) continue;
      const receipt = await provider.getTransactionReceipt(tx.hash);
      history.push({
        hash: tx.hash, nonce: String(tx.nonce), from: tx.from, to: tx.to ?? "",
        value: tx.value.toString(), etherValue: ethers.formatEther(tx.value), chain: chainId.toString(),
        data: tx.data, gas: tx.gasLimit.toString(), gasPrice: tx.gasPrice.toString(),
        gasUsed: receipt.gasUsed.toString(), transactionFee: ethers.formatEther(receipt.fee),
        blockHash: block.hash, blockNumber: String(block.number),
        blockTimestamp: new Date(block.timestamp * 1000).toISOString(),
        receiptStatus: String(receipt.status), transactionStatus: tx.to === address ? "IN" : "OUT",
        logs: receipt.logs.map((log) => log.toJSON()),
      });
    }
  }
  ok(res, "Transaction history", history);
});

// Google Drive v3 files, as the Drive client asks them: create from metadata, the resumable upload
// of name and content, list, metadata and content (alt=media). Kept in memory per account; the
// bearer token names the account. Refusals carry Drive's JSON error body.
const driveFiles = new Map(); // token -> Map(id -> file)
const uploads = new Map(); // upload id -> { file, metadata }

const driveError = (res, code, message) =>
  res.status(code).json({ error: { code, message, errors: [{ domain: "global", reason: code === 401 ? "required" : "notFound", message }] } });
const fileJson = ({ id, name, mimeType }) => ({ kind: "drive#file", id, name, mimeType });

// The Drive client sends PATCH as a POST with this header (HttpURLConnection has no PATCH).
app.use((req, res, next) => {
  const method = req.get("X-HTTP-Method-Override");
  if (req.method === "POST" && method) req.method = method.toUpperCase();
  next();
});

function driveAccount(req, res, next) {
  const token = /^Bearer (\S+)$/.exec(req.get("Authorization") ?? "")?.[1];
  if (!token) return driveError(res, 401, "Login Required");
  if (!driveFiles.has(token)) driveFiles.set(token, new Map());
  res.locals.files = driveFiles.get(token);
  next();
}

function driveFile(req, res, next) {
  res.locals.file = res.locals.files.get(req.params.id);
  if (!res.locals.file) return driveError(res, 404, `File not found: ${req.params.id}`);
  next();
}

app.post("/drive/v3/files", driveAccount, (req, res) => {
  const { name = "Untitled", mimeType = "application/octet-stream" } = req.body ?? {};
  const file = { id: objectId(), name, mimeType, content: "" };
  res.locals.files.set(file.id, file);
  res.json(fileJson(file));
});

app.get("/drive/v3/files", driveAccount, (req, res) => {
  res.json({ kind: "drive#fileList", files: [...res.locals.files.values()].map(fileJson) });
});

app.get("/drive/v3/files/:id", driveAccount, driveFile, (req, res) => res.json(fileJson(res.locals.file)));

app.get("/download/drive/v3/files/:id", driveAccount, driveFile, (req, res) => {
  res.type(res.locals.file.mimeType).send(res.locals.file.content);
});

app.patch("/upload/drive/v3/files/:id", driveAccount, driveFile, (req, res) => {
  const uploadId = objectId();
  uploads.set(uploadId, { file: res.locals.file, metadata: req.body ?? {} });
  res.set("Location", `http://${req.get("Host")}/upload/drive/v3/files/${req.params.id}?upload_id=${uploadId}`).end();
});

app.put("/upload/drive/v3/files/:id", driveAccount, driveFile, express.text({ type: () => true }), (req, res) => {
  const upload = uploads.get(String(req.query.upload_id));
  if (upload?.file !== res.locals.file) return driveError(res, 404, `Upload not found: ${req.query.upload_id}`);
  uploads.delete(String(req.query.upload_id));
  Object.assign(upload.file, { name: upload.metadata.name ?? upload.file.name, content: String(req.body ?? "") });
  res.json(fileJson(upload.file));
});

app.use((err, req, res, next) => {
  const refusal = err instanceof Refusal ? err : new Refusal(err.status || 500, err.shortMessage || err.message);
  res.status(refusal.status).json({
    errors: [{ value: refusal.value, msg: refusal.message, param: refusal.param, location: refusal.location }],
  });
});

// The status of a pending transaction: true mined, false failed or unknown, absent while pending.
async function pendingStatus(hash) {
  try {
    const receipt = await provider.getTransactionReceipt(hash);
    if (receipt) return { hash, status: receipt.status === 1 };
    return (await provider.getTransaction(hash)) ? { hash } : { hash, status: false };
  } catch {
    return { hash, status: false };
  }
}

const server = http.createServer(app);
const io = new Server(server, { allowEIO3: true });
io.on("connection", (socket) => {
  socket.on("pendingStatus", async (request) => {
    socket.emit("pendingStatus", await pendingStatus(String(request?.hash ?? "")));
  });
});

server.listen(PORT, "127.0.0.1", () => console.log(`Wallet server on http://127.0.0.1:${PORT}/`));
