# Memenet API stand-in: echoes each POST's path and body.
from http.server import *

class Handler(BaseHTTPRequestHandler):
	def do_POST(self):
		self.send_response(200)
		self.end_headers()
		self.wfile.write(b'{"path":"%s","body":%s}' % (self.path.encode(), self.rfile.read(int(self.headers['Content-Length']))))

HTTPServer(('localhost', 8090), Handler).serve_forever()
