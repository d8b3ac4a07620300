"""Swaps two resource type ids (attr 0x01 and anim 0x02) in a built resources.ap_ and in R values.

aapt 1 insists that attr is type 0x01, while the code names anims by their numbers 0x7f01xxxx.
public.xml declares the anims at 0x7f02xxxx; this rewrites the table and the binary XML files so
that anim is 0x01 and attr 0x02: the type-name pool, the typeSpec and type chunk ids, every
reference in entries, bag keys and parents, and the XML resource maps and attribute values.
"""
import re, struct, zipfile

REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(value, a, b):
    if value >> 24 != 0x7f:
        return value
    t = (value >> 16) & 0xff
    if t == a:
        return (value & 0xff00ffff) | (b << 16)
    if t == b:
        return (value & 0xff00ffff) | (a << 16)
    return value


def swap_text(text, a=0x01, b=0x02):
    """An R value (`0x7f010001` or `{ 0x7f010001, ... }`) with the two types swapped."""
    return re.sub(r'0x[0-9a-fA-F]{8}', lambda m: '0x%08x' % swap_id(int(m.group(0), 16), a, b), text)


def _patch_value(buf, pos, a, b):
    """A Res_value at pos: size u16, res0 u8, dataType u8, data u32."""
    if buf[pos + 3] in REF_TYPES:
        struct.pack_into('<I', buf, pos + 4, swap_id(struct.unpack_from('<I', buf, pos + 4)[0], a, b))


def _patch_u32(buf, pos, a, b):
    struct.pack_into('<I', buf, pos, swap_id(struct.unpack_from('<I', buf, pos)[0], a, b))


def _type_names(buf, pool):
    """The strings of a UTF-8 or UTF-16 string pool chunk at pool, with each string's offset."""
    count, _, flags, strings_start = struct.unpack_from('<IIII', buf, pool + 8)
    utf8 = flags & 0x100
    out = []
    for i in range(count):
        p = pool + strings_start + struct.unpack_from('<I', buf, pool + 28 + 4 * i)[0]
        if utf8:
            p += 2 if buf[p] & 0x80 else 1  # char count
            n = buf[p]; p += 1
            out.append((bytes(buf[p:p + n]).decode('utf-8'), p, n))
        else:
            n = struct.unpack_from('<H', buf, p)[0]; p += 2
            out.append((bytes(buf[p:p + 2 * n]).decode('utf-16-le'), p, 2 * n))
    return out


def patch_table(data, first='attr', second='anim'):
    """The table with the two types swapped, and their ids (a, b) before the swap."""
    buf = bytearray(data)
    pos = struct.unpack_from('<H', buf, 2)[0]
    ids = None
    while pos < len(buf):
        ctype, hsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:  # package
            ids = _patch_package(buf, pos, hsize, csize, first, second)
        pos += csize
    return bytes(buf), ids


def _patch_package(buf, pkg, hsize, csize, first, second):
    type_strings = pkg + struct.unpack_from('<I', buf, pkg + 8 + 4 + 256)[0]
    names = _type_names(buf, type_strings)
    index = {name: i for i, (name, _, _) in enumerate(names)}
    if first not in index or second not in index:
        return None
    a, b = index[first] + 1, index[second] + 1
    (_, pa, na), (_, pb, nb) = names[a - 1], names[b - 1]
    assert na == nb, 'type names of unequal length'
    buf[pa:pa + na], buf[pb:pb + nb] = bytes(buf[pb:pb + nb]), bytes(buf[pa:pa + na])
    pos = pkg + hsize
    while pos < pkg + csize:
        ctype, chsize, ccsize = struct.unpack_from('<HHI', buf, pos)
        if ctype in (0x0201, 0x0202):  # type, typeSpec: id is the first byte after the header
            tid = buf[pos + 8]
            buf[pos + 8] = b if tid == a else a if tid == b else tid
        if ctype == 0x0201:
            _patch_type(buf, pos, chsize, a, b)
        pos += ccsize
    return a, b


def _patch_type(buf, pos, hsize, a, b):
    flags = buf[pos + 9]
    count, entries_start = struct.unpack_from('<II', buf, pos + 12)
    sparse = flags & 0x01
    for i in range(count):
        if sparse:
            off = struct.unpack_from('<H', buf, pos + hsize + 4 * i + 2)[0] * 4
        else:
            off = struct.unpack_from('<I', buf, pos + hsize + 4 * i)[0]
            if off == 0xFFFFFFFF:
                continue
        e = pos + entries_start + off
        size, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & 0x0001:  # complex: parent, count, then maps of (name, value)
            _patch_u32(buf, e + 8, a, b)
            n = struct.unpack_from('<I', buf, e + 12)[0]
            m = e + size
            for _ in range(n):
                _patch_u32(buf, m, a, b)
                _patch_value(buf, m + 4, a, b)
                m += 12
        else:
            _patch_value(buf, e + size, a, b)


def patch_xml(data, a, b):
    buf = bytearray(data)
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, hsize, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:  # resource map
            for p in range(pos + hsize, pos + csize, 4):
                _patch_u32(buf, p, a, b)
        elif ctype == 0x0102:  # start element: attributes after the node header
            ext = pos + hsize
            start, size, count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(count):
                _patch_value(buf, ext + start + i * size + 12, a, b)
        pos += csize
    return bytes(buf)


def swap_apk(path):
    """Rewrites the .ap_ at path with attr and anim swapped; returns the two type ids swapped."""
    with zipfile.ZipFile(path) as z:
        items = [(info, z.read(info.filename)) for info in z.infolist()]
    table, (a, b) = patch_table(next(data for info, data in items if info.filename == 'resources.arsc'))
    with zipfile.ZipFile(path, 'w') as out:
        for info, data in items:
            if info.filename == 'resources.arsc':
                data = table
            elif data[:2] == b'\x03\x00':
                data = patch_xml(data, a, b)
            out.writestr(info, data)
    return a, b
