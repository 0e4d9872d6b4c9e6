<!DOCTYPE html>
<html>
<head><title>Smarty - Terms and Conditions</title></head>
<body>
<h1>Terms and Conditions</h1>
<p>Page served by the content server stand-in: the terms of the subscriptions are shown here.</p>
</body>
</html>
