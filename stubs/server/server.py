#!/usr/bin/env python3
"""Stand-in for the servers the app calls (not the real services): the CRM token endpoint
(OAuth 2.0 client_credentials), the CRM REST API under /services/apexrest/ and the force-update
endpoint. It keeps customers, products, cases, addresses and settings in memory, seeded from
seed.json beside it, and writes each OTP to stdout as an SMS gateway would send it. Seed images are
served as plain one-colour PNG placeholders under its own address (/images/...). The login reply's
chaturl is a plain stand-in chat page under its own address too (/chat; no agent answers there).
Run: python3 stubs/server/server.py [port]  (or PORT=...; default 8088; listens on 127.0.0.1 only)
"""
import json, os, random, re, secrets, struct, sys, zlib
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl, urlsplit

SEED = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json")))
CATALOGUE = SEED["catalogue"]
API = "/services/apexrest/"
tokens, otps, verified = set(), {}, set()
customers, cases, spare_owner = {}, [], {}  # customerID -> customer; cases; spare code -> product
counter = [1000]
base = ["http://127.0.0.1:8088/"]  # this server's own address, set at start

def next_id(prefix):
    counter[0] += 1
    return f"{prefix}{counter[0]}"

def now():
    return datetime.now(timezone.utc).strftime("%Y-%m-%dT%H:%M:%S.000Z")

def ok(result=None, message="Success", status=1):
    return {"status": status, "message": message, "result": result}

def fail(message, status=3):
    return ok(None, message, status)

def parse_date(text):
    for f in ("%Y-%m-%d", "%d-%m-%Y", "%d/%m/%Y", "%d-%b-%Y"):
        try:
            return datetime.strptime((text or "").split("T")[0].split(" ")[0], f)
        except ValueError:
            pass
    return datetime.now()

def send_otp(channel, to, key):
    otps[key] = f"{random.randint(0, 999999):06d}"
    print(f"{channel} to {to}: OTP {otps[key]}", flush=True)

def check_otp(key, code):
    if code and otps.get(key) == code:
        del otps[key]
        return True
    return False

def by_mobile(mobile):
    return next((c for c in customers.values() if c["phone"] == mobile), None)

def find(items, key, value):
    return next((i for i in items if value and i.get(key) == value), None)

def new_customer(mobile, first, last, email):
    cid = next_id("CUS")
    customers[cid] = {"id": counter[0], "customerID": cid, "firstName": first or "", "lastName": last or "",
                      "email": email or "", "phone": mobile, "isEmailVerified": False, "isPhoneVerified": True,
                      "addresses": [], "products": [], "fcmToken": "",
                      "notifications": [dict(n) for n in SEED["notifications"]]}
    return customers[cid]

def login_result(c):
    return {"insProductCount": len(c["products"]), "customerFirstName": c["firstName"],
            "customerLastName": c["lastName"], "customerID": c["customerID"], "customerEmail": c["email"],
            "chaturl": base[0] + "chat"}

def set_default(c, address_id):
    for a in c["addresses"]:
        a["isDefault"] = a["id"] == address_id

def save_address(c, b, address=None):
    pin = b.get("pincode") or ""
    if not re.fullmatch(r"\d{6}", pin):
        return fail("Please enter a valid 6 digit pincode")
    place = find(SEED["pincodes"], "pinCode", pin) or {"city": "", "state": ""}
    if address is None:
        address = {"id": next_id("ADR"), "createdDate": now(), "isDefault": False}
        c["addresses"].append(address)
    address.update(address1=b.get("addressLine1") or "", address2=b.get("addressLine2") or "",
                   landmark=b.get("landmark") or "", customLabel=b.get("customLabel") or "", pincode=pin,
                   city=place["city"], state=place["state"], latitude=b.get("latitude") or 0.0,
                   longitude=b.get("longitude") or 0.0, firstName=b.get("firstName") or c["firstName"],
                   lastName=b.get("lastName") or c["lastName"], mobileNumber=b.get("mobileNumber") or c["phone"],
                   updatedDate=now())
    if b.get("isDefault") or len(c["addresses"]) == 1:
        set_default(c, address["id"])
    return ok(address["id"], "Address saved successfully")

def add_product(c, item, serial, purchase, address_id):
    bought = parse_date(purchase)
    a = find(c["addresses"], "id", address_id) or find(c["addresses"], "isDefault", True) or {}
    p = {"insProductId": next_id("INS"), "serialNumber": serial or "", "purchaseDate": bought.strftime("%Y-%m-%d"),
         "installationDate": bought.strftime("%d-%m-%Y"),
         "warrantyExpiryDate": (bought + timedelta(days=round(365.25 * item["warrantyMonths"] / 12)))
         .strftime("%d-%m-%Y"),
         "status": "Active", "machineStatus": "Active", "underMaintenenceContract": "No",
         "showAMC": item["productId"] in SEED["amcPrices"], "isAMCProduct": item["productId"] in SEED["amcPrices"],
         "amcContractType": 0, "isNCR": False, "isIOT": False, "isExtWarranty": False, "addressID": a.get("id", ""),
         "customerName": f"{c['firstName']} {c['lastName']}".strip(), "contactName": c["firstName"],
         "contactNumber": c["phone"], "sorts": "", "purchaseInvoice": "", "insCaseId": "", "closeDate": "",
         "deviceId": "", "fanUUID": "", "fanMode": "", "extWarrantyDate": "", "amcExpiryDate": "",
         "amcEffectiveDate": "", "scAMCStart": "", "scAMCEnd": ""}
    p.update({k: item[k] for k in ("productId", "productCode", "productName", "productFamily", "productCategory",
                                   "isSerialized", "image")})
    p.update({k: a.get(k) or "" for k in ("address1", "address2", "city", "state", "pincode", "landmark")})
    c["products"].append(p)
    return p

def case_error(message):
    return {"messageType": "Error", "message": message, "id": "", "statusCode": 3, "errors": message}

def insert_case(q, b):
    c, kind = customers.get(b.get("customerId")), b.get("reportedProblem") or "Service"
    if c is None:
        return case_error("Customer not found")
    kind = (find(SEED["problems"], "id", kind) or {}).get("name", kind)
    installing = kind.endswith("Installation") and not re.search(r"\bRe\b", kind)
    items = b.get("insProd") or [b]
    products = []
    for it in items:
        p = find(c["products"], "insProductId", it.get("installedProductId")) or \
            find(c["products"], "serialNumber", it.get("serialNumber"))
        item = find(CATALOGUE, "productCode", it.get("productCode"))
        if p is None and item and installing:
            p = add_product(c, item, it.get("serialNumber"), it.get("purchaseDate"), b.get("addressId"))
        p = p or find(c["products"], "productCode", it.get("productCode"))
        p = p or (item and dict(item, insProductId="", serialNumber=it.get("serialNumber") or "",
                                warrantyExpiryDate=""))
        if p:
            products.append(p)
    if not products:
        return case_error("Please select a product")
    first = products[0]
    a = find(c["addresses"], "id", b.get("addressId")) or find(c["addresses"], "isDefault", True) or {}
    case = {"caseID": next_id("CAS"), "caseNumber": f"{datetime.now(timezone.utc):%y%m%d}-{counter[0]:05d}", "customerID": c["customerID"],
            "caseProblem": kind, "msg": b.get("remarks") or "", "dateTimeStamp": now(), "createDate": now(),
            "visitDate": b.get("visitDate") or b.get("reinstallationDate") or "", "status": "Open", "isNCR": False,
            "imageUrl": first["image"], "insProductId": first["insProductId"], "productCode": first["productCode"],
            "productName": first["productName"], "serialNumber": first["serialNumber"],
            "warrantyStatus": "In Warranty" if first["warrantyExpiryDate"] and parse_date(first["warrantyExpiryDate"])
            >= datetime.now().replace(hour=0, minute=0, second=0, microsecond=0) else "Out of Warranty",
            "products": [{"productCode": p["productCode"], "productSerialNumber": p["serialNumber"],
                          "productId": p["insProductId"], "productName": p["productName"], "image": p["image"]}
                         for p in products],
            "statusList": [{"status": "Case Registered", "sortOrder": 1, "datestamp": now()}]}
    case.update({k: a.get(k) or "" for k in ("address1", "address2", "city", "state", "pincode")})
    cases.append(case)
    return {"messageType": "Success", "message": f"Case Inserted: {case['caseNumber']}",
            "id": case["caseNumber"], "statusCode": 1, "errors": ""}

def list_cases(q, b):
    cid, typ, ip = q.get("customerID"), (q.get("type") or "ALL").upper(), q.get("insProductID")
    return ok([k for k in reversed(cases) if k["customerID"] == cid and (typ != "OPEN" or k["status"] != "Closed")
               and (not ip or k["insProductId"] == ip or any(p["productId"] == ip for p in k["products"]))])

def case_track(q, b):
    k = next((k for k in cases if k["customerID"] == q.get("customerID")
              and q.get("caseID") in (k["caseID"], k["caseNumber"])), None)
    return ok(k) if k else fail("Case not found")

def spare_check(code):
    sp = next((s for s in SEED["spareParts"] if s["code"].upper() == (code or "").upper()), None)
    owner = spare_owner.get(sp and sp["code"], {})
    product = {"spareName": "", "spareImage": "", "spareId": "", "spareCode": code or "",
               "insProductName": owner.get("productName", ""), "insProductId": owner.get("insProductId", ""),
               "insProductCode": owner.get("productCode", "")}
    if sp is None:
        return product, 2, "This spare part is not genuine"
    product.update(spareName=sp["spareName"], spareImage=base[0] + sp["spareImage"], spareId=sp["spareId"], spareCode=sp["code"])
    if sp["state"] == "blocked":
        return product, 5, "This spare part code has been blocked"
    if sp["state"] == "expired":
        return product, 4, "This spare part code has expired"
    if owner:
        return product, 3, "This spare part is already registered to a product"
    return product, 1, "Genuine spare part"

def spare_verify(q, b):
    product, code, message = spare_check(q.get("code"))
    return ok({"product": product, "message": message, "code": code}, message)

def spare_add(q, b):
    c = customers.get(b.get("customerID"))
    p = c and find(c["products"], "insProductId", b.get("insProductID"))
    if not p:
        return fail("Please select your product")
    product, code, message = spare_check(b.get("code"))
    if code == 1:
        spare_owner[product["spareCode"]] = p
        product.update(insProductName=p["productName"], insProductId=p["insProductId"], insProductCode=p["productCode"])
        message = f"{product['spareName']} registered to {p['productName']}"
    return ok({"product": product, "message": message, "code": code}, message)

def amc_order(q, b):
    c = customers.get(b.get("customerID"))
    p = c and find(c["products"], "serialNumber", b.get("serialNumber"))
    prices = p and SEED["amcPrices"].get(p["productId"])
    if not prices:
        return fail("No AMC plan is available for this product")
    if b.get("amount") not in {int(float(prices["panIndiaPrice"]))} | {int(s["price"]) for s in prices["showData"]}:
        return fail("The amount does not match the AMC price of this product")
    order = {"receiptID": next_id("RCPT"), "orderID": "order_" + secrets.token_hex(7),
             "paymentID": "pay_" + secrets.token_hex(7)}
    print(f"Order {order['orderID']}: {b['amount']} INR for {p['serialNumber']}", flush=True)
    return ok(order, "Order created")

def with_customer(handler, key="customerID", in_query=False):
    def call(q, b):
        c = customers.get((q if in_query else b).get(key))
        return handler(c, q, b) if c else fail("Customer not found")
    return call

def login(q, b, message="OTP sent to your mobile number"):
    m = b.get("mobileNumber")
    if not re.fullmatch(r"\d{10}", m or ""):
        return fail("Please enter a valid 10 digit mobile number")
    send_otp("SMS", m, ("login", m))
    return ok(None, message)

def verify_otp(q, b):
    m = b.get("mobileNumber")
    if not check_otp(("login", m), b.get("OTP")):
        return fail("Invalid OTP, please try again")
    verified.add(m)
    c = by_mobile(m)
    if c is None:
        return fail("Welcome! Please sign up to continue", 2)
    c["fcmToken"] = b.get("FCMID") or c["fcmToken"]
    return ok(login_result(c), "Login successful")

def signup(q, b):
    m, c = b.get("mobileNumber"), by_mobile(b.get("mobileNumber"))
    if m not in verified:
        return fail("Please verify your mobile number first")
    if c:
        return ok(login_result(c), "Customer already registered", 2)
    if not (b.get("firstName") or "").strip() or "@" not in (b.get("email") or ""):
        return fail("Please enter your name and a valid email")
    c = new_customer(m, b["firstName"].strip(), (b.get("lastName") or "").strip(), b["email"])
    c["fcmToken"] = b.get("FCMID") or ""
    return ok(login_result(c), "Registration successful")

def delete_account(q, b):
    c = by_mobile(b.get("mobileNumber"))
    if c is None:
        return fail("Customer not found")
    del customers[c["customerID"]]
    verified.discard(c["phone"])
    return ok(None, "Your account has been deleted")

def profile(c, q, b):
    return ok({"id": c["id"], "name": f"{c['firstName']} {c['lastName']}".strip(), "image": "", "shopifyKey": SHOP_KEY,
               **{k: c[k] for k in ("firstName", "lastName", "email", "phone", "isEmailVerified", "isPhoneVerified")},
               "addressList": [{k: a[k] for k in ("id", "address1", "address2", "city", "state", "landmark",
                                                  "latitude", "longitude", "pincode")} for a in c["addresses"]]})

def rmn_change(q, b):
    c, new = by_mobile(b.get("oldRMN")), b.get("newRMN")
    if c is None:
        return fail("Customer not found")
    if not re.fullmatch(r"\d{10}", new or "") or by_mobile(new):
        return fail("This mobile number is invalid or already registered")
    send_otp("SMS", new, ("rmn", c["customerID"], new))
    return ok(None, f"OTP sent to {new}")

def rmn_verify(c, q, b):
    if not check_otp(("rmn", c["customerID"], b.get("newRMN")), b.get("newotp")):
        return fail("Invalid OTP, please try again")
    c["phone"] = b["newRMN"]
    return ok(None, "Mobile number updated successfully")

def email_change(c, q, b):
    if not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", b.get("newEmail") or ""):
        return fail("Please enter a valid email")
    send_otp("Email", b["newEmail"], ("email", c["customerID"], b["newEmail"]))
    return ok(None, f"OTP sent to {b['newEmail']}")

def email_verify(c, q, b):
    if not check_otp(("email", c["customerID"], b.get("newEmail")), b.get("otp")):
        return fail("Invalid OTP, please try again")
    c.update(email=b["newEmail"], isEmailVerified=True)
    return ok(None, "Email updated successfully")

def update_notification(c, q, b):
    for d in b.get("data") or []:
        for n in c["notifications"]:
            if n["name"] == d.get("name"):
                n["isActive"] = bool(d.get("isActive"))
    return ok(c["notifications"], "Notification settings updated")

def update_address(c, q, b):
    a = find(c["addresses"], "id", b.get("addressID"))
    return save_address(c, b, a) if a else fail("Address not found")

def delete_address(c, q, b):
    a = find(c["addresses"], "id", b.get("addressID"))
    if a is None:
        return fail("Address not found")
    c["addresses"].remove(a)
    if a["isDefault"] and c["addresses"]:
        set_default(c, c["addresses"][0]["id"])
    return ok(None, "Address deleted successfully")

def default_address(c, q, b):
    if not find(c["addresses"], "id", b.get("addressID")):
        return fail("Address not found")
    set_default(c, b["addressID"] if b.get("isDefaul", True) else None)
    return ok(None, "Default address updated")

def amc_price(q, b):
    prices = SEED["amcPrices"].get(q.get("productID"))
    return ok(prices, "AMC plans") if prices else fail("No AMC plan is available for this product")

def pincode(q, b):
    p = find(SEED["pincodes"], "pinCode", q.get("pincode"))
    return ok(p) if p else fail("Service is not available at this pincode")

def fcm_token(q, b):
    c = customers.get(b.get("customerID")) or by_mobile(b.get("mobileNumber"))
    if c is None:
        return fail("Customer not found")
    c["fcmToken"] = b.get("fcmToken") or c["fcmToken"]
    return ok(None, "FCM token updated")

def name_update(c, q, b):
    if not (b.get("firstName") or "").strip():
        return fail("Please enter your name")
    c.update(firstName=b["firstName"].strip(), lastName=(b.get("lastName") or "").strip())
    return ok(None, "Name updated successfully")

# The shop: the Storefront key handed out with the profile, each customer's shop sign-in, the shop's
# customers (those with a saved sign-in) and its discount code. Orders are kept by the app's shop
# stand-in, so no order has a shipment here yet.
SHOP_KEY = "storefront-standin-key"

def shop_credential(c, q, b):
    if b:
        c["shop"] = {"email": b.get("email"), "mobile": b.get("mobile")}
    return c.get("shop") or {"email": None, "mobile": None}

def shop_customers(q, b):
    email = (q.get("email") or "").lower()
    return {"customers": [{"id": c["id"], "email": c["shop"]["email"]}
                          for c in customers.values() if (c.get("shop", {}).get("email") or "").lower() == email]}

ROUTES = {
    ("GET", "shop/credential"): with_customer(shop_credential, in_query=True),
    ("POST", "shop/credential"): with_customer(shop_credential, in_query=True),
    ("GET", "shop/customers"): shop_customers,
    ("GET", "shop/discount"): lambda q, b: {"code": "SAVE10", "isEnable": True},
    ("GET", "shop/order"): lambda q, b: {"order": {"fulfillments": []}},
    ("POST", "customer/login"): login,
    ("POST", "customer/resendOTP"): lambda q, b: login(q, b, "OTP has been resent"),
    ("POST", "customer/verifyOTP"): verify_otp,
    ("POST", "customer/signup"): signup,
    ("POST", "customer/delete"): delete_account,
    ("POST", "customer/fcmToken"): fcm_token,
    ("GET", "customer/profile"): with_customer(profile, in_query=True),
    ("POST", "customer/profile/name"): with_customer(name_update),
    ("POST", "customer/profile/rmnChange"): rmn_change,
    ("POST", "customer/profile/rmnVerify"): with_customer(rmn_verify, "customerId"),
    ("POST", "customer/profile/emailChange"): with_customer(email_change),
    ("POST", "customer/profile/emailVerify"): with_customer(email_verify),
    ("GET", "customer/notification"): with_customer(lambda c, q, b: ok(c["notifications"]), in_query=True),
    ("POST", "customer/notification"): with_customer(update_notification),
    ("GET", "customer/address"): with_customer(lambda c, q, b: ok(c["addresses"]), in_query=True),
    ("POST", "customer/address/add"): with_customer(lambda c, q, b: save_address(c, b)),
    ("POST", "customer/address/update"): with_customer(update_address),
    ("POST", "customer/address/delete"): with_customer(delete_address),
    ("POST", "customer/address/default"): with_customer(default_address),
    ("GET", "pincode"): pincode,
    ("GET", "products"): lambda q, b: ok([dict(p, id=i + 1) for i, p in enumerate(CATALOGUE)]),
    ("GET", "customer/products"): with_customer(lambda c, q, b: ok(c["products"]), in_query=True),
    ("GET", "problems"): lambda q, b: ok(SEED["problems"]),
    ("POST", "case"): insert_case,
    ("GET", "case"): list_cases,
    ("GET", "case/track"): case_track,
    ("GET", "amc/price"): amc_price,
    ("POST", "amc/order"): amc_order,
    ("GET", "sparePart/verify"): spare_verify,
    ("POST", "sparePart"): spare_add,
}

def png(rgb, size=64):
    chunk = lambda kind, data: struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0)) + \
        chunk(b"IDAT", zlib.compress((b"\0" + bytes(rgb) * size) * size)) + chunk(b"IEND", b"")

def token(form):
    if not form.get("client_id") or form.get("grant_type") != "client_credentials" \
            or SEED["clients"].get(form["client_id"]) != form.get("client_secret"):
        return 400, {"error": "invalid_client", "message": "Invalid client credentials"}
    t = secrets.token_urlsafe(24)
    tokens.add(t)
    return 200, {"access_token": t, "token": t, "token_type": "Bearer", "expires_in": 7200}

class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.answer("GET")

    def do_POST(self):
        self.answer("POST")

    def answer(self, method):
        url = urlsplit(self.path)
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode()
        if method == "POST" and url.path == "/services/oauth2/token":
            return self.reply(*token(dict(parse_qsl(raw))))
        if url.path == "/forceUpdate.json":
            return self.reply(200, SEED["forceUpdate"])
        if method == "GET" and url.path.startswith("/images/") and url.path.endswith(".png"):
            return self.reply(200, png((0x2e, 0x7d, 0x32)), "image/png")
        if method == "GET" and url.path == "/chat":
            return self.reply(200, b"<html><body><h3>Customer care chat</h3><p>Stand-in chat: no agent is online."
                              b"</p><input placeholder='Type a message'></body></html>", "text/html")
        route = url.path.startswith(API) and ROUTES.get((method, url.path[len(API):]))
        if not route:
            return self.reply(404, {"message": "Not found"})
        if self.headers.get("Authorization", "").removeprefix("Bearer ") not in tokens:
            return self.reply(401, {"message": "Session expired, please try again"})
        try:
            body = json.loads(raw) if raw else {}
        except ValueError:
            return self.reply(400, {"message": "Malformed request"})
        self.reply(200, route(dict(parse_qsl(url.query)), body))

    def reply(self, code, obj, kind="application/json"):
        data = obj if isinstance(obj, bytes) else json.dumps(obj).encode()
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

if __name__ == "__main__":
    for s in SEED["customers"]:
        cust = new_customer(s["mobileNumber"], s["firstName"], s["lastName"], s["email"])
        for a in s["addresses"]:
            save_address(cust, a)
        for p in s["products"]:
            add_product(cust, find(CATALOGUE, "productCode", p["productCode"]), p["serialNumber"], p["purchaseDate"],
                        None)
    port = int(sys.argv[1] if len(sys.argv) > 1 else os.environ.get("PORT", 8088))
    base[0] = f"http://127.0.0.1:{port}/"
    print(f"Stand-in CRM/token/force-update server on http://127.0.0.1:{port}", flush=True)
    HTTPServer(("127.0.0.1", port), Handler).serve_forever()
